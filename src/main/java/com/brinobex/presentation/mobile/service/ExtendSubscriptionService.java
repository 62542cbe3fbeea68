package com.brinobex.presentation.mobile.service;

import android.app.NotificationManager;
import android.content.Intent;

import f.a.b.b.service.DisposingIntentService;

/**
 * Action of an expired-subscription notification ("extension_subscription_charge_point_id",
 * "extension_subscription_default_duration"): dismisses the notification
 * ("extension_subscription_notification_id"). No subscription endpoint exists in the app yet, so
 * nothing is sent.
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
    }
}
