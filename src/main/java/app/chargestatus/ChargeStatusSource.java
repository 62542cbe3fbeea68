package app.chargestatus;

/**
 * A source the graph hands on through {@code app.di.providers.ProvideLocationFactory}; nothing calls any
 * member of it.
 */
public interface ChargeStatusSource {
}
