package app.domain.push;

/**
 * Where a user's push subscription stands; Initial until it is registered again.
 */
public abstract class PushSubscriptionState {

    public static final class Initial extends PushSubscriptionState {
        public static final Initial INSTANCE = new Initial();

        private Initial() {
        }
    }
}
