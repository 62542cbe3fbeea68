package app.usecase;

/**
 * A session use case the graph runs through {@code app.di.relay.SessionObserverFactory}, which hands on what
 * {@link #invoke()} gives.
 */
public interface SessionObserver {

    Object invoke();
}
