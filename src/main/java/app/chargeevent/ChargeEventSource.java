package app.chargeevent;

/**
 * A source the graph hands on through {@code app.di.providers.ProvideChargeEventFactory}; the first commit calls no
 * member of it.
 */
public interface ChargeEventSource {
}
