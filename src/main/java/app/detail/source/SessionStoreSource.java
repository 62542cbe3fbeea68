package app.detail.source;

/**
 * A source the graph hands on through {@code app.di.providers.ProvideSessionStoreFactory}; nothing calls any
 * member of it.
 */
public interface SessionStoreSource {
}
