package app.endpoints;

/**
 * Where a charge point was opened from, as analytics names it.
 */
public enum ChargePointEndpoints {
    mapChargePoint,
    detailChargePoint
}
