package app.charging.flow;

import app.charging.presentation.model.SubscriptionSettings;
import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * The fetch step: reads the stored settings afresh on the background scheduler, so the follow
 * state is worked out from what is stored when the answer comes.
 */
public final class FollowerFetchMapper<T, R> implements Function<SubscriptionSettings, Single<SubscriptionSettings>> {
    public final FollowerStatusMapper mapper;
    public final Single<SubscriptionSettings> settings;

    public FollowerFetchMapper(FollowerStatusMapper mapper, Single<SubscriptionSettings> settings) {
        this.mapper = mapper;
        this.settings = settings;
    }

    @Override
    public Single<SubscriptionSettings> apply(SubscriptionSettings first) {
        return this.settings.subscribeOn(this.mapper.source.holder.backgroundScheduler);
    }
}
