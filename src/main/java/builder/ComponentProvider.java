package builder;

/**
 * Bare supplier of C; has no module step, unlike ComponentBuilder.
 */
public interface ComponentProvider<C> {
    C component();
}
