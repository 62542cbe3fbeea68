/*
 * Holds a latitude and longitude point that compares field by field with ==.
 */
package app.core.model;

/**
 * A point on earth as the backend takes it.
 */
public class GeoLocation implements app.entity.Coordinate {
    public final double latitude;
    public final double longitude;

    public GeoLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GeoLocation && ((GeoLocation) o).latitude == latitude && ((GeoLocation) o).longitude == longitude;
    }

    /**
     * Combines the two coordinates' hashes as latitude times 31 plus longitude.
     */
    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    /**
     * Prints as latitude,longitude with no space, so new GeoLocation(52.1, 4.3) gives "52.1,4.3".
     */
    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
