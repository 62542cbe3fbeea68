/*
 * attach hands the view and router to the presenter; detach tells the presenter its view is gone
 * and then drops it.
 */
package app.core.di.lifecycle.presenter;

import app.charging.flow.base.Presenter;

/**
 * Joins a presenter to its view and router while the screen lives.
 */
public class PresenterHolder<V, R, P extends Presenter> {

    public final V view;
    public final R router;
    public P presenter;

    public PresenterHolder(V view, R router, P presenter) {
        this.view = view;
        this.router = router;
        this.presenter = presenter;
    }

    public void attach() {
        presenter.onViewAttached(view, router);
    }

    public void detach() {
        // The null check makes a second detach do nothing, because presenter is cleared on the
        // first one.
        if (presenter != null) {
            presenter.onViewDetached();
            presenter = null;
        }
    }
}
