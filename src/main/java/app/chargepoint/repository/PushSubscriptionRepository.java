package app.chargepoint.repository;

import android.content.SharedPreferences;

import app.domain.push.PushSubscriptionState;

import com.jakewharton.rxrelay2.BehaviorRelay;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each user's push subscription: its id in the preferences, its state in a relay per user.
 */
public final class PushSubscriptionRepository {
    public final SharedPreferences preferences;
    public final SubscriptionStore subscriptionStore = new SubscriptionStore();

    public PushSubscriptionRepository(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The subscription state of each user, starting at Initial. */
    public static final class SubscriptionStore {
        private final Map<Long, BehaviorRelay<PushSubscriptionState>> states = new HashMap<>();

        public synchronized BehaviorRelay<PushSubscriptionState> forUser(long userId) {
            BehaviorRelay<PushSubscriptionState> state = states.get(userId);
            if (state == null) {
                state = BehaviorRelay.createDefault(PushSubscriptionState.Initial.INSTANCE);
                states.put(userId, state);
            }
            return state;
        }
    }

    /** One registration of a user's subscription. */
    public static final class RegisterSubscriptionCall {
        public final PushSubscriptionRepository owner;
        public final long userId;

        public RegisterSubscriptionCall(PushSubscriptionRepository owner, long userId) {
            this.owner = owner;
            this.userId = userId;
        }
    }
}
