package app.endpoints;

/**
 * Where a charging screen was opened from, as analytics names it.
 */
public enum ChargeEndpoints {
    mapChargePoint,
    detailChargePoint,
    sessionInfo
}
