package app.flow.events;

import app.locations.Location;

/**
 * A row of the favourite charge locations list.
 */
public final class LocationItem extends Location {

    public LocationItem(long id, String name, String address) {
        super(id, name, address);
    }
}
