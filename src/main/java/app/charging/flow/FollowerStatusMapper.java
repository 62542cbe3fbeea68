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
        // For NO and YES, the stored follower settings are read and then go through the fetch,
        // error, update and retry steps.
        if (isFollower == FollowView.IsFollower.NO || isFollower == FollowView.IsFollower.YES) {
            io.reactivex.Single single = this.source.holder.followerSettings.observe().B();
            result = single.u(this.source.holder.uiScheduler).o(new FollowerFetchMapper<>(this, single)).n(FollowerErrorMapper.INSTANCE).k(new FollowerUpdateMapper<>(isFollower)).l(this.source.holder.uiScheduler).e(new FollowerRetryConsumer<>(this));
        } else if (isFollower != FollowView.IsFollower.DOES_NOT_MAKE_SENSE) {
            // Values other than NO, YES and DOES_NOT_MAKE_SENSE pass through unchanged.
            result = new r1.c.i0.e.c.q<>(isFollower);
        } else {
            // DOES_NOT_MAKE_SENSE is passed on and also shows the unsupported-notifications
            // dialog.
            result = new r1.c.i0.e.c.q<>(isFollower).l(this.source.holder.uiScheduler).e(new NotificationSupportDialog<>(this));
        }
        return result;
    }
}
