/*
 * Handles the notification action that renews following a charge point. It dismisses the
 * notification, then asks the app's ChargePointFollower to extend following and blocks the worker
 * thread until that completes. Errors from the extension are swallowed, so a failed renewal ends
 * silently.
 */
package com.brinobex.presentation.mobile.service;

import android.app.NotificationManager;
import android.content.Intent;

import app.core.application.BaseApp;
import app.model.AvaId;
import f.a.b.b.service.DisposingIntentService;

/**
 * Action of an expired-subscription notification: follows the charge point
 * ("extension_subscription_charge_point_id") again for "extension_subscription_default_duration"
 * milliseconds through the app's ChargePointFollower, and dismisses the notification
 * ("extension_subscription_notification_id").
 */
public class ExtendSubscriptionService extends DisposingIntentService {

    public ExtendSubscriptionService() {
        super("ExtendSubscriptionService");
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        if (intent == null) {
            return;
        }
        final NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.cancel(intent.getIntExtra("extension_subscription_notification_id", 0));
        // A missing charge point id reads as 0, and a missing duration defaults to 1800000 ms,
        // which is thirty minutes.
        final AvaId chargePoint = new AvaId(intent.getLongExtra("extension_subscription_charge_point_id", 0));
        ((BaseApp) getApplication()).appComponent.chargePointFollower
                .extend(chargePoint, intent.getLongExtra("extension_subscription_default_duration", 1800000L))
                .onErrorComplete().blockingAwait();
    }
}
