/*
 * Removes one user's entry from the repository's shared preferences each time it is called, and
 * returns Unit so the removal can run wherever a Callable is accepted.
 */
package app.chargepoint.repository;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Drops the push subscription id stored for one user.
 */
public final class UserPrefsEditTask<V> implements Callable<Unit> {
    public final PushSubscriptionRepository repository;
    public final long userId;

    public UserPrefsEditTask(PushSubscriptionRepository repository, long userId) {
        this.repository = repository;
        this.userId = userId;
    }

    @Override
    public Unit call() {
        // The key is the fixed prefix plus the user id, so other users' entries stay; apply()
        // commits in memory at once but writes to disk asynchronously.
        repository.preferences.edit().remove("com.brinobex.businessapp.current_push_subscription_" + userId).apply();
        return Unit.INSTANCE;
    }
}
