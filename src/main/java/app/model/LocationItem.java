package app.model;

import app.locations.Location;

/**
 * A row of a charge location list.
 */
public final class LocationItem extends Location {

    public LocationItem(long id, String name, String address) {
        super(id, name, address);
    }
}
