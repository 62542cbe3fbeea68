package app.usecase;

/**
 * A source the graph hands on through {@code app.di.providers.ProvideNotifierFactory}; nothing calls any
 * member of it.
 */
public interface ChargeRegistry {
}
