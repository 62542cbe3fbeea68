package app.client.ui.charger;

import com.google.android.gms.maps.model.LatLng;

/**
 * A charger as the map shows it: a marker at a position.
 */
public abstract class Charger {
    public final LatLng position;

    protected Charger(LatLng position) {
        this.position = position;
    }
}
