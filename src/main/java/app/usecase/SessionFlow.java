package app.usecase;

/**
 * A session use case the graph runs through {@code app.di.relay.SessionLambdaFactory}, which hands on what
 * {@link #invoke()} gives.
 */
public interface SessionFlow {

    Object invoke();
}
