package app.chargepoint.info;

/**
 * A source the graph hands on through {@code app.di.providers.ProvideChargePointInfoFactory}; nothing calls any
 * member of it.
 */
public interface ChargePointInfo {
}
