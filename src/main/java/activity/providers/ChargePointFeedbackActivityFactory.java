/*
 * Hands out the ChargePointFeedbackActivity held by a FeedbackScope through the raw Provider
 * interface, so callers receive an Object they must cast.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.ChargePointFeedbackActivity;

import java.util.Objects;

public final class ChargePointFeedbackActivityFactory implements javax.inject.Provider {

    public final FeedbackScope holder;

    public ChargePointFeedbackActivityFactory(FeedbackScope holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {

        ChargePointFeedbackActivity res = holder.chargePointActivity;
        // If the scope holds no activity, this throws NullPointerException with the message
        // instead of returning null.
        Objects.requireNonNull(res,
                "Cannot return null from a non-@Nullable @Provides method");

        return res;
    }
}
