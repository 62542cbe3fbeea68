package com.brinobex.presentation.mobile.service;

import android.app.NotificationManager;
import android.content.Intent;

import f.a.b.b.service.DisposingIntentService;

/**
 * Action of a charge point notification ("charge_point_id"): dismisses the notification
 * ("extra_notification_id"). No follow endpoint exists in the app yet, so nothing is sent.
 */
public class StopFollowingService extends DisposingIntentService {

    public StopFollowingService() {
        super("StopFollowingService");
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        if (intent == null) {
            return;
        }
        final NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.cancel(intent.getIntExtra("extra_notification_id", 0));
    }
}
