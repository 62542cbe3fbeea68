package app.usecase;

/**
 * A source the graph hands on through {@code app.di.providers.ProvideChargeEntryFactory}; nothing calls any
 * member of it.
 */
public interface ChargeIndex {
}
