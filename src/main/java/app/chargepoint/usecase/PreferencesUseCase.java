package app.chargepoint.usecase;

import app.chargepoint.model.ChargePointAccessPreference;

import io.reactivex.Observable;

/**
 * Reads and writes how the charge point lets a session start.
 */
public interface PreferencesUseCase {

    Observable<ChargePointAccessPreference> observePreferences();

    Observable<Result> setPreference(ChargePointAccessPreference chargePointAccessPreference);

    default Observable<ChargePointAccessPreference> getChargePointAccessPreferences() {
        return observePreferences();
    }

    default Observable<ChargePointAccessPreference> invoke() {
        return observePreferences();
    }

    /** What writing the preference reports: Saving while the charge point works, then Saved or Failed. */
    abstract class Result {
        public static final class Saving extends Result {
            public static final Saving INSTANCE = new Saving();
        }

        public static final class Saved extends Result {
            public static final Saved INSTANCE = new Saved();
        }

        public static final class Failed extends Result {
            public static final Failed INSTANCE = new Failed();
        }
    }
}
