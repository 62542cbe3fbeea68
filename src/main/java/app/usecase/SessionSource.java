package app.usecase;

/**
 * A session use case the graph runs through {@code app.di.relay.SessionSourceFactory}, which hands on what
 * {@link #invoke()} gives.
 */
public interface SessionSource {

    Object invoke();
}
