/*
 * Handles a push token by resetting the holder user's stored subscription state to Initial.
 */
package app.chargepoint.repository;

import app.domain.push.PushSubscriptionState;

public final class PushTokenConsumer<T> implements io.reactivex.functions.Consumer<String> {
    public PushTokenConsumer(PushSubscriptionRepository.RegisterSubscriptionCall subscriptionHolder) {
        this.subscriptionHolder = subscriptionHolder;
    }

    @Override
    public void accept(String token) {
        PushSubscriptionRepository.RegisterSubscriptionCall holder = this.subscriptionHolder;
        // The state store is found through the holder's owning repository and user id, so each
        // user's state is reset on its own.
        holder.owner.subscriptionStore.forUser(holder.userId).accept(PushSubscriptionState.Initial.INSTANCE);
    }

    public final PushSubscriptionRepository.RegisterSubscriptionCall subscriptionHolder;
}
