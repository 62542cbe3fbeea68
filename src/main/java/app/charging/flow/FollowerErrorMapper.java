package app.charging.flow;

import app.charging.presentation.model.SubscriptionSettings;
import io.reactivex.functions.Predicate;

/**
 * The error step: settings that follow nothing (every notification off) end the chain.
 */
public final class FollowerErrorMapper<T> implements Predicate<SubscriptionSettings> {
    public static final FollowerErrorMapper INSTANCE = new FollowerErrorMapper<>();

    @Override
    public boolean test(SubscriptionSettings it) {
        return it.batteryFull || it.sessionStarted || it.sessionStopped || it.cableRemoved;
    }
}
