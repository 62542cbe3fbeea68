package app.charging.flow;

import app.ev.ui.view.FollowView;
import io.reactivex.functions.Consumer;

/**
 * The retry step: keeps the follow state last answered, from which a retry starts again.
 */
public final class FollowerRetryConsumer<T> implements Consumer<FollowView.IsFollower> {
    public final FollowerStatusMapper mapper;
    public FollowView.IsFollower last;

    public FollowerRetryConsumer(FollowerStatusMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public void accept(FollowView.IsFollower it) {
        this.last = it;
    }
}
