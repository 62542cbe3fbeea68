package app.reactive.observer;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * An observer that hands each item to onValue; an error goes to RxJavaPlugins as with a plain
 * subscribe.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

    public abstract void onValue(T value);

    @Override
    public void onNext(T value) {
        onValue(value);
    }

    @Override
    public void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    @Override
    public void onComplete() {
    }
}
