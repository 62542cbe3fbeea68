/*
 * Starts a follower-status stream when an IsFollower value arrives. The holder's follower states
 * are resolved one by one through FollowerStatusMapper.
 */
package app.charging.flow;

import app.ev.ui.router.Navigator;
import app.ev.ui.view.FollowView;

public final class FollowerSource<T, R> implements io.reactivex.functions.Function {
    public final ContextSourceHolder holder;
    public final Navigator navigator;
    public final FollowView followView;

    public FollowerSource(ContextSourceHolder contextSourceHolder, Navigator navigator, FollowView followView) {
        this.holder = contextSourceHolder;
        this.navigator = navigator;
        this.followView = followView;
    }

    @Override
    public Object apply(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((FollowView.IsFollower) obj, "it");
        ContextSourceHolder contextSourceHolder = this.holder;
        // The incoming value is only null-checked. Each follower state is handled on the
        // background scheduler, and flatMapMaybe drops any state whose Maybe completes empty.
        return contextSourceHolder.followerStates.observeOn(contextSourceHolder.backgroundScheduler).flatMapMaybe(new FollowerStatusMapper<>(this));
    }
}
