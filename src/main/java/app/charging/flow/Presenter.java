package app.charging.flow;

/**
 * A presenter bound to one view at a time: bind hands it the view, stop ends what runs while the
 * screen is visible, unbind drops the view. A presenter that binds its view another way (e.g.
 * bindView) leaves bind as it is.
 */
public interface Presenter<VIEW> extends app.core.presentation.presenter.Presenter<VIEW> {
    @Override
    default void bind(VIEW view) {
    }

    void unbind();

    void stop();
}
