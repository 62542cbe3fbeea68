package app.usecase;

/**
 * The session id stream the graph hands on through {@code app.di.relay.UnwrappingProvider}; nothing
 * calls a member of it.
 */
public interface SessionIdStream {
}
