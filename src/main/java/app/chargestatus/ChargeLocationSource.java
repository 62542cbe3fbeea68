package app.chargestatus;

/**
 * A source the graph hands on through {@code app.di.providers.ProvideStatusSourceFactory}; nothing calls any
 * member of it.
 */
public interface ChargeLocationSource {
}
