package app.detail.source;

/**
 * A source the graph hands on through {@code app.di.providers.ProvideDetailDataFactory}; the first commit calls no
 * member of it.
 */
public interface DetailDataSource {
}
