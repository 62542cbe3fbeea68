package com.brinobex.data.backend.model;

/**
 * A charge point as an availability push message carries it (Gson JSON in the "chargePoint" value).
 */
public final class ChargePointElement {
    public int id;
    public String status;
    public String address;
    public Coordinates coordinates;
}
