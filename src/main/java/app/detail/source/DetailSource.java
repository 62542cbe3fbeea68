package app.detail.source;

/**
 * A source the graph hands on through {@code app.di.providers.ProvideDetailFactory}; the first commit calls no
 * member of it.
 */
public interface DetailSource {
}
