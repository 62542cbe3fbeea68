/*
 * Callable that stores a subscription id in per-user preferences and returns Unit, so it can back
 * a Completable.
 */
package app.chargepoint.repository;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SaveSubscriptionTask<V> implements Callable<Unit> {
    public SaveSubscriptionTask(PushSubscriptionRepository settingsHolder, long userId, String subscriptionId) {
        this.settingsHolder = settingsHolder;
        this.userId = userId;
        this.subscriptionId = subscriptionId;
    }

    @Override
    public Unit call() {
        this.settingsHolder.preferences.edit()
                .putString("com.brinobex.businessapp.current_push_subscription_" + this.userId, subscriptionId).apply();
        return Unit.INSTANCE;
    }

    public final long userId;
    public final String subscriptionId;
    public final PushSubscriptionRepository settingsHolder;
}
