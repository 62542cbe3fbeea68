/*
 * Holds a closed set of seven cobrand kinds. Each kind is a stateless singleton reached through
 * INSTANCE, and none overrides equals, so callers can tell kinds apart by reference comparison or
 * instanceof.
 */
package app.domain.model;

/**
 * The kind of cobrand partner whose logo the app shows.
 */
public abstract class Branding {

    /**
     * Private, so only the kinds nested in this class can extend Branding; no other class can add
     * a kind.
     */
    private Branding() {
    }

    public static final class FuelStation extends Branding {
        public static final FuelStation INSTANCE = new FuelStation();

        /**
         * The private constructor makes INSTANCE the only FuelStation; each of the other kinds
         * below follows the same pattern.
         */
        private FuelStation() {
        }
    }

    public static final class FuelCard extends Branding {
        public static final FuelCard INSTANCE = new FuelCard();

        private FuelCard() {
        }
    }

    public static final class CarMaker extends Branding {
        public static final CarMaker INSTANCE = new CarMaker();

        private CarMaker() {
        }
    }

    public static final class FleetLease extends Branding {
        public static final FleetLease INSTANCE = new FleetLease();

        private FleetLease() {
        }
    }

    public static final class HomeEnergy extends Branding {
        public static final HomeEnergy INSTANCE = new HomeEnergy();

        private HomeEnergy() {
        }
    }

    public static final class CarLease extends Branding {
        public static final CarLease INSTANCE = new CarLease();

        private CarLease() {
        }
    }

    public static final class LeaseCompany extends Branding {
        public static final LeaseCompany INSTANCE = new LeaseCompany();

        private LeaseCompany() {
        }
    }
}
