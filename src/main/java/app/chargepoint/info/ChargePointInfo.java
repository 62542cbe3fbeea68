package app.chargepoint.info;

/**
 * A source the graph hands on through {@code app.di.providers.ProvideChargePointInfoFactory}; the first commit calls no
 * member of it.
 */
public interface ChargePointInfo {
}
