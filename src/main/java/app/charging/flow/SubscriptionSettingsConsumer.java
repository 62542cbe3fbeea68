/*
 * Logs analytics for a chosen set of subscription settings and marks the presenter as subscribing.
 */
package app.charging.flow;

import app.charging.presentation.model.SubscriptionSettings;
import io.reactivex.functions.Consumer;

public final class SubscriptionSettingsConsumer<T> implements Consumer<SubscriptionSettings> {
    public final SubscriptionSettingsPresenter presenter;

    public SubscriptionSettingsConsumer(SubscriptionSettingsPresenter receiver) {
        this.presenter = receiver;
    }

    @Override
    public void accept(SubscriptionSettings it) {
        boolean stopAll = true;
        // The flag is set before any check, so it is set even when every subscription is stopped.
        this.presenter.subscribing = true;
        // Stop-all is logged only when all four flags are off, and nothing else is logged in that
        // case.
        if (it.batteryFull || it.sessionStarted || it.sessionStopped || it.cableRemoved) {
            stopAll = false;
        }
        if (stopAll) {
            this.presenter.analytics.logEvent("subscription_settings", "stop_all_subscriptions");
            return;
        }
        // Enabled flags are joined in a fixed order with no separator. For example, batteryFull
        // and cableRemoved together give battery-fullcable-removed.
        StringBuilder builder = new StringBuilder();
        if (it.batteryFull) {
            builder.append("battery-full");
        }
        if (it.sessionStarted) {
            builder.append("session-started");
        }
        if (it.sessionStopped) {
            builder.append("session-stopped");
        }
        if (it.cableRemoved) {
            builder.append("cable-removed");
        }
        this.presenter.analytics.logEventWithValue("subscription_settings", "save_subscriptions", builder.toString());
    }
}
