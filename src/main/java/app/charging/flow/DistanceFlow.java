package app.charging.flow;

import app.charging.domain.model.DistanceUnit;

import io.reactivex.Observable;

/**
 * A distance shown on a charging screen, as DistanceMapper reaches it: the screen's setting of
 * the unit distances are shown in.
 */
public final class DistanceFlow {
    public final Parent parent;

    public DistanceFlow(Parent parent) {
        this.parent = parent;
    }

    public static final class Parent {
        public final UnitSetting distanceUnit;

        public Parent(UnitSetting distanceUnit) {
            this.distanceUnit = distanceUnit;
        }
    }

    /** The unit distances are shown in, as it is set. */
    public interface UnitSetting {
        Observable<DistanceUnit> observable();
    }
}
