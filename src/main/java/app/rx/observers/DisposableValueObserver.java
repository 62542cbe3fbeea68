package app.rx.observers;

/**
 * The app's value-only observer (app.reactive.ValueObserver) under the name the price row imports.
 */
public abstract class DisposableValueObserver<T> extends app.reactive.ValueObserver<T> {
}
