package app.domain.model;

import app.core.model.GeoLocation;

import java.util.List;

/**
 * A charge location as the older map markers read it (LocationMapper): Present with where it is,
 * its id and its connectors.
 */
public abstract class LocationOptional {

    LocationOptional() {
    }

    public static final class Present extends LocationOptional {
        public final GeoLocation coordinates;
        public final String id;
        public final List<Connector> connectors;

        public Present(GeoLocation coordinates, String id, List<Connector> connectors) {
            this.coordinates = coordinates;
            this.id = id;
            this.connectors = connectors;
        }
    }
}
