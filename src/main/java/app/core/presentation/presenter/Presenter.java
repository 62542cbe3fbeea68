package app.core.presentation.presenter;

/**
 * A presenter that an MvpLoaderActivity's loader keeps while the screen lives: bound to each new
 * view, unbound when that view goes. Everything it holds ends at unbind, so release has nothing
 * left to end unless a presenter says otherwise.
 */
public interface Presenter<VIEW> extends app.client.ui.presenter.Presenter {
    void bind(VIEW view);

    void unbind();

    @Override
    default void release() {
    }
}
