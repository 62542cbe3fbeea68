package app.charging.flow;

import app.charging.analytics.Analytics;

/**
 * The status-notification settings of a charge point, as their save steps reach it: the
 * analytics they log to, and whether a save has been asked for.
 */
public final class SubscriptionSettingsPresenter {
    public final Analytics analytics;
    public boolean subscribing;

    public SubscriptionSettingsPresenter(Analytics analytics) {
        this.analytics = analytics;
    }
}
