package com.brinobex.data.backend.model;

/**
 * A charge location as the backend sends it; distance (metres) only when asked around a position.
 */
public final class LocationBackendEntity {
    public long uid;
    public String name;
    public String address;
    public double latitude;
    public double longitude;
    public int evseCount;
    public Long distance;
}
