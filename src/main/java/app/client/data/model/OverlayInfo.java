package app.client.data.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * A line drawn over the map, such as a route: its points in order.
 */
public final class OverlayInfo {
    public final List<LatLng> points;

    public OverlayInfo(List<LatLng> points) {
        this.points = points;
    }
}
