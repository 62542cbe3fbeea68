package app.charging.flow.base;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the subscriptions a presenter makes while its view is attached.
 */
public abstract class BasePresenter implements Presenter {
    public final CompositeDisposable disposables = new CompositeDisposable();
}
