package app.usecase;

/**
 * A source the graph hands on through {@code app.di.providers.ProvideNotifierFactory}; the first commit calls no
 * member of it.
 */
public interface ChargeRegistry {
}
