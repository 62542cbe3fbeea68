package app.charging.flow;

import app.charging.presentation.model.SubscriptionSettings;
import app.ev.ui.view.FollowView;
import com.app.domain.repository.PreferenceRepository;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * What the follow chain reads: the follower states it is asked about, the stored notification
 * settings, and the schedulers it works and shows on.
 */
public final class ContextSourceHolder {
    public final Observable<FollowView.IsFollower> followerStates;
    public final PreferenceRepository.Setting<SubscriptionSettings> followerSettings;
    public final Scheduler backgroundScheduler;
    public final Scheduler uiScheduler;

    public ContextSourceHolder(Observable<FollowView.IsFollower> followerStates, PreferenceRepository.Setting<SubscriptionSettings> followerSettings, Scheduler backgroundScheduler, Scheduler uiScheduler) {
        this.followerStates = followerStates;
        this.followerSettings = followerSettings;
        this.backgroundScheduler = backgroundScheduler;
        this.uiScheduler = uiScheduler;
    }
}
