package app.account.model;

import app.client.ui.charger.Charger;

import com.google.android.gms.maps.model.LatLng;

/**
 * A charge location's marker on the map: where it is, its id, and the status and type of its
 * connector. A marker for a place that is no charge location has the position only.
 */
public final class MapMarker extends Charger {
    public final String id;
    public final String status;
    public final String type;

    public MapMarker(LatLng position, String id, String status, String type) {
        super(position);
        this.id = id;
        this.status = status;
        this.type = type;
    }

    public MapMarker(LatLng position) {
        this(position, null, null, null);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MapMarker)) {
            return false;
        }
        MapMarker other = (MapMarker) o;
        return position.equals(other.position) && java.util.Objects.equals(id, other.id);
    }

    @Override
    public int hashCode() {
        return position.hashCode() * 31 + (id != null ? id.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MapMarker(id=" + id + ", position=" + position + ", status=" + status + ", type=" + type + ")";
    }
}
