package app.detail.source;

/**
 * A source the graph hands on through {@code app.di.providers.ProvideDetailDataFactory}; nothing calls any
 * member of it.
 */
public interface DetailDataSource {
}
