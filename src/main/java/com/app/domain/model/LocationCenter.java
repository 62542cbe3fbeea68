package com.app.domain.model;

/**
 * The point the charge locations are looked for around.
 */
public final class LocationCenter {
    public final double latitude;
    public final double longitude;

    public LocationCenter(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
