package app.charging.flow;

import app.charging.presentation.model.SubscriptionSettings;
import app.ev.ui.view.FollowView;
import io.reactivex.functions.Function;

/**
 * The update step: a follow tap turns following on (NO becomes YES) or off (YES becomes NO).
 */
public final class FollowerUpdateMapper<T, R> implements Function<SubscriptionSettings, FollowView.IsFollower> {
    public final FollowView.IsFollower isFollower;

    public FollowerUpdateMapper(FollowView.IsFollower isFollower) {
        this.isFollower = isFollower;
    }

    @Override
    public FollowView.IsFollower apply(SubscriptionSettings settings) {
        return this.isFollower == FollowView.IsFollower.YES ? FollowView.IsFollower.NO : FollowView.IsFollower.YES;
    }
}
