package app.usecase;

/**
 * The session id stream the graph hands on through {@code app.di.relay.UnwrappingProvider}; the
 * first commit calls no member of it.
 */
public interface SessionIdStream {
}
