/*
 * Models the load state of a charge location list as a closed set of cases. The package-private
 * constructor lets only classes in this package extend it. Loading and NoPermission are single
 * instances compared by identity, while Loaded and Failed carry the result or the error.
 */
package app.account.state;

import app.account.data.LocationsData;
import app.core.model.ChargeLocation;
import app.core.model.GeoLocation;

import java.util.List;

/**
 * The states of a charge locations list: loading, loaded (with the position it was asked around),
 * no location permission, or failed.
 */
public abstract class LocationsState implements LocationsData {

    /**
     * Because this constructor is package-private, code outside the package cannot add cases.
     */
    LocationsState() {
    }

    public static final class Loading extends LocationsState {
        /**
         * There is one shared instance, so a reference check identifies this state.
         */
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Loaded extends LocationsState {
        public final GeoLocation userLocation;
        /**
         * The wildcard accepts a list of any ChargeLocation subtype.
         */
        public final List<? extends ChargeLocation> locations;

        public Loaded(GeoLocation userLocation, List<? extends ChargeLocation> locations) {
            this.userLocation = userLocation;
            this.locations = locations;
        }
    }

    public static final class NoPermission extends LocationsState {
        public static final NoPermission INSTANCE = new NoPermission();

        private NoPermission() {
        }
    }

    public static final class Failed extends LocationsState {
        public final Throwable error;

        public Failed(Throwable error) {
            this.error = error;
        }
    }
}
