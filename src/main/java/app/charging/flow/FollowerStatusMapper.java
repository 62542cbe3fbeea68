/*
 * Resolves one follower state into a Maybe, in one of three ways. NO and YES go through the stored
 * follower settings. DOES_NOT_MAKE_SENSE shows a dialog. Any other state passes through unchanged.
 */
package app.charging.flow;

import app.ev.ui.view.FollowView;

public final class FollowerStatusMapper<T, R> implements io.reactivex.functions.Function {
    public final FollowerSource source;

    public FollowerStatusMapper(FollowerSource followerSource) {
        this.source = followerSource;
    }

    @Override
    public Object apply(Object obj) {
        Object result;
        FollowView.IsFollower isFollower = (FollowView.IsFollower) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isFollower, "isFollower");
        // For NO and YES, the first settings value is read as a Single. That value drives a fetch,
        // a filter that can empty the Maybe, and a map that attaches the state. It ends on the UI
        // scheduler with a success callback.
        if (isFollower == FollowView.IsFollower.NO || isFollower == FollowView.IsFollower.YES) {
            io.reactivex.Single single = this.source.holder.followerSettings.observe().firstOrError();
            result = single.observeOn(this.source.holder.uiScheduler).flatMap(new FollowerFetchMapper<>(this, single)).filter(FollowerErrorMapper.INSTANCE).map(new FollowerUpdateMapper<>(isFollower)).observeOn(this.source.holder.uiScheduler).doOnSuccess(new FollowerRetryConsumer<>(this));
        } else if (isFollower != FollowView.IsFollower.DOES_NOT_MAKE_SENSE) {
            // Any other state is emitted as it is, with no scheduler switch.
            result = io.reactivex.Maybe.just(isFollower);
        } else {
            // Switching to the UI scheduler before doOnSuccess lets the dialog consumer touch
            // views.
            result = io.reactivex.Maybe.just(isFollower).observeOn(this.source.holder.uiScheduler).doOnSuccess(new NotificationSupportDialog<>(this));
        }
        return result;
    }
}
