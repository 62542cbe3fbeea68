package app.reactive.observer;

/**
 * The app's base observer (app.core.rx.observer.base) under the name FlagObserver uses: each item
 * goes to onValue.
 */
public abstract class BaseObserver<T> extends app.core.rx.observer.base.BaseObserver<T> {

    public abstract void onValue(T value);

    @Override
    public void onChanged(T value) {
        onValue(value);
    }
}
