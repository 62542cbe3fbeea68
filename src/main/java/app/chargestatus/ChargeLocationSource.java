package app.chargestatus;

/**
 * A source the graph hands on through {@code app.di.providers.ProvideStatusSourceFactory}; the first commit calls no
 * member of it.
 */
public interface ChargeLocationSource {
}
