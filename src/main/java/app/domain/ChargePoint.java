package app.domain;

/**
 * A charge point as the graph's charge-point stream ({@code app.di.relay.ChargePointStreamFactory})
 * hands it on; nothing reads a member of it.
 */
public interface ChargePoint {
}
