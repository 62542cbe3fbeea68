package app.entity;

import app.model.Millis;
import app.model.Money;

/**
 * A charge estimate: found for the vehicle and range (its charge time, what it tells, and its
 * duration), or not found when no connector of the vehicle fits.
 */
public abstract class Estimate {

    Estimate() {
    }

    public static final class Found extends Estimate {
        public final Vehicle vehicle;
        public final ChargeRange range;
        public final long chargeTimeMillis;
        public final Kind kind;
        public final Millis duration;
        /** Passed as null by the estimate. */
        public final Object extra;

        public Found(Vehicle vehicle, ChargeRange range, long chargeTimeMillis, Kind kind, Millis duration,
                Object extra) {
            this.vehicle = vehicle;
            this.range = range;
            this.chargeTimeMillis = chargeTimeMillis;
            this.kind = kind;
            this.duration = duration;
            this.extra = extra;
        }
    }

    public static final class NotFound extends Estimate {
        public static final NotFound INSTANCE = new NotFound();

        private NotFound() {
        }
    }

    /** What the estimate tells: the energy, the time, or the price. */
    public abstract static class Kind {

        Kind() {
        }

        public static final class Energy extends Kind {
            public static final Energy INSTANCE = new Energy();

            private Energy() {
            }
        }

        public static final class Time extends Kind {
            public static final Time INSTANCE = new Time();

            private Time() {
            }
        }

        public static final class Price extends Kind {
            public final Money price;

            public Price(Money price) {
                this.price = price;
            }
        }
    }
}
