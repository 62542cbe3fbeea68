package app.account.screens;

import com.google.android.gms.maps.model.LatLngBounds;

/**
 * What happens on the map screen that the presenter acts on.
 */
public abstract class MapEvent {

    private MapEvent() {
    }

    /** The camera settled: its zoom and the bounds in view. */
    public static final class BoundsChanged extends MapEvent {
        public final float zoom;
        public final LatLngBounds bounds;

        public BoundsChanged(float zoom, LatLngBounds bounds) {
            this.zoom = zoom;
            this.bounds = bounds;
        }
    }
}
