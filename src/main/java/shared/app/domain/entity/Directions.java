package shared.app.domain.entity;

/**
 * Destination of a route, in degrees.
 */
public final class Directions {

    public final double lat;
    public final double lng;

    public Directions(final double lat, final double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
