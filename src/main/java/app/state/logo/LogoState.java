package app.state.logo;

import app.core.domain.cobranding.model.Provider;
import app.domain.model.Branding;

/**
 * The cobrand logo on screen: Shown with the partner's branding, or Hidden for the app's own brand.
 */
public abstract class LogoState {

    private LogoState() {
    }

    /** The logo of the given cobrand partner; the app's own brand (Voltway) shows none. */
    public static LogoState of(Provider provider) {
        if (provider instanceof Provider.Fuelstar) {
            return new Shown(Branding.FuelStation.INSTANCE);
        } else if (provider instanceof Provider.Ridgecard) {
            return new Shown(Branding.FuelCard.INSTANCE);
        } else if (provider instanceof Provider.Corvane) {
            return new Shown(Branding.CarMaker.INSTANCE);
        } else if (provider instanceof Provider.MapleLease) {
            return new Shown(Branding.FleetLease.INSTANCE);
        } else if (provider instanceof Provider.Heliora) {
            return new Shown(Branding.HomeEnergy.INSTANCE);
        } else if (provider instanceof Provider.LumenFleet) {
            return new Shown(Branding.CarLease.INSTANCE);
        } else if (provider instanceof Provider.Drivewell) {
            return new Shown(Branding.LeaseCompany.INSTANCE);
        }
        return Hidden.INSTANCE;
    }

    public static final class Shown extends LogoState {
        public final Branding branding;

        public Shown(Branding branding) {
            this.branding = branding;
        }
    }

    public static final class Hidden extends LogoState {
        public static final Hidden INSTANCE = new Hidden();

        private Hidden() {
        }
    }
}
