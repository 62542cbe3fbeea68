package app.chargeevent;

/**
 * A source the graph hands on through {@code app.di.providers.ProvideChargeEventFactory}; nothing calls any
 * member of it.
 */
public interface ChargeEventSource {
}
