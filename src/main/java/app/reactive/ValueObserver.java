package app.reactive;

import io.reactivex.observers.DisposableObserver;

/**
 * An observer that only cares about values: each one goes to onValue, while errors and completion
 * end it quietly. It is a Disposable, so its owner can stop it.
 */
public abstract class ValueObserver<T> extends DisposableObserver<T> {

    public abstract void onValue(T value);

    @Override
    public void onNext(T value) {
        onValue(value);
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onComplete() {
    }
}
