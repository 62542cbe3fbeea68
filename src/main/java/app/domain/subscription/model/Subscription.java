package app.domain.subscription.model;

/**
 * The account's subscription to status notifications.
 */
public abstract class Subscription {
    private Subscription() {
    }

    /** An active subscription, and whether it covers the charge point asked about. */
    public static final class Active extends Subscription {
        public final boolean coversLocation;

        public Active(boolean coversLocation) {
            this.coversLocation = coversLocation;
        }
    }

    /** No subscription. */
    public static final class None extends Subscription {
        public static final None INSTANCE = new None();

        private None() {
        }
    }
}
