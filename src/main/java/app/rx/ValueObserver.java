package app.rx;

/**
 * The app's value-only observer (app.reactive.ValueObserver) under the name the holders import.
 */
public abstract class ValueObserver<T> extends app.reactive.ValueObserver<T> {
}
