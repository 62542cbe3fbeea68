/*
 * Maps a subscription id string to a Completable that runs a UserPrefsEditTask for the holder's
 * repository and user id once subscribed.
 */
package app.chargepoint.repository;

import java.util.Objects;

public final class SaveSubscriptionMapper<T, R> implements io.reactivex.functions.Function {
    public SaveSubscriptionMapper(PushSubscriptionRepository.RegisterSubscriptionCall subscriptionHolder) {
        this.subscriptionHolder = subscriptionHolder;
    }

    @Override
    public Object apply(Object it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) it, "it");
        PushSubscriptionRepository.RegisterSubscriptionCall holder = this.subscriptionHolder;
        PushSubscriptionRepository repository = holder.owner;
        long userId = holder.userId;
        // requireNonNull stops a missing owner before the task is built.
        Objects.requireNonNull(repository);
        UserPrefsEditTask task = new UserPrefsEditTask<>(repository, userId);
        // fromCallable defers the task, so nothing runs until the Completable is subscribed, and
        // an exception thrown by the task becomes onError.
        io.reactivex.Completable completable = io.reactivex.Completable.fromCallable(task);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromCallable\u2026 + uid).apply()\n        }");
        return completable;
    }

    public final PushSubscriptionRepository.RegisterSubscriptionCall subscriptionHolder;
}
