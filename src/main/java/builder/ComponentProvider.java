package builder;

/**
 * Bare supplier of C; has no module step, unlike ComponentBuilder.
 */
public interface ComponentProvider<C> {
    C component();

    /** The name the Java activities call; the same as component(). */
    default C build() {
        return component();
    }
}
