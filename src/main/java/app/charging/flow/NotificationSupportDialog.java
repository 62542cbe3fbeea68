/*
 * Shows an alert saying that the charge point does not support notifications.
 */
package app.charging.flow;

import app.ev.ui.view.BaseView;
import app.ev.ui.view.FollowView;

import com.brinobex.home_charging.R;

import java.util.Objects;

public final class NotificationSupportDialog<T> implements io.reactivex.functions.Consumer {
    public final FollowerStatusMapper mapper;

    public NotificationSupportDialog(FollowerStatusMapper followerStatusMapper) {
        this.mapper = followerStatusMapper;
    }

    @Override
    public void accept(Object obj) {
        // The follower state is cast but not used. The message is fixed.
        FollowView.IsFollower isFollower = (FollowView.IsFollower) obj;
        FollowerSource followerSource = this.mapper.source;
        ContextSourceHolder contextSourceHolder = followerSource.holder;
        BaseView.Host host = followerSource.followView;
        // This throws a NullPointerException if the holder is null, before any dialog is built.
        Objects.requireNonNull(contextSourceHolder);
        // The OK button has a null listener, so pressing it only dismisses the dialog. The builder
        // needs the host's Context, so this must run on the UI thread.
        new androidx.appcompat.app.AlertDialog.Builder(host.getContext()).setMessage(R.string.cp_does_not_support_notifications).setPositiveButton(R.string.ok, null).show();
    }
}
