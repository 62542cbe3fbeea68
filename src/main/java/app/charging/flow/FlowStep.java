package app.charging.flow;

/**
 * A step of a screen that is bound to a view of type V (passed untyped, as implementers cast it)
 * and unbound again when the screen goes.
 */
public interface FlowStep<V> {
    void bind(Object view);

    void unbind();
}
