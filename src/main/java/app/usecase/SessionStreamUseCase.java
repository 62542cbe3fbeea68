package app.usecase;

/**
 * A session use case the graph runs through {@code app.di.relay.SessionStreamUseCaseFactory}, which hands on what
 * {@link #invoke()} gives.
 */
public interface SessionStreamUseCase {

    Object invoke();
}
