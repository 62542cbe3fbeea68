package app.account.model;

import app.client.ui.charger.Charger;

import com.google.android.gms.maps.model.LatLng;

/**
 * A charge location's marker on the map: where it is, its ids and name, and the status and type of
 * its connector. A marker for a place that is no charge location has the position only.
 */
public final class MapMarker extends Charger {
    public final String id;
    public final String status;
    public final String type;
    /** The location's number, which its detail screen opens by (0 when unknown). */
    public final long uid;
    public final String name;

    public MapMarker(LatLng position, String id, String status, String type, long uid, String name) {
        super(position);
        this.id = id;
        this.status = status;
        this.type = type;
        this.uid = uid;
        this.name = name;
    }

    public MapMarker(LatLng position, String id, String status, String type) {
        this(position, id, status, type, 0L, null);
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
