package app.domain.model;

import java.util.List;

/**
 * A route between two points: its length in metres and the points along it.
 */
public final class Route {
    public final GeoPoint origin;
    public final GeoPoint destination;
    public final long distance;
    public final List<GeoPoint> points;

    public Route(GeoPoint origin, GeoPoint destination, long distance, List<GeoPoint> points) {
        this.origin = origin;
        this.destination = destination;
        this.distance = distance;
        this.points = points;
    }
}
