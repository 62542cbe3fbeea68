/*
 * Handles the notification action that stops following a charge point. It unfollows the id carried
 * in the intent through the app's ChargePointFollower, then cancels the notification by its id.
 */
package com.brinobex.presentation.mobile.service;

import android.app.NotificationManager;
import android.content.Intent;

import app.core.application.BaseApp;
import app.model.AvaId;

import f.a.b.b.service.DisposingIntentService;

/**
 * Action of a charge point notification ("charge_point_id"): stops following that charge point's
 * status and dismisses the notification ("extra_notification_id").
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
        ((BaseApp) getApplication()).appComponent.chargePointFollower.unfollow(new AvaId(intent.getLongExtra("charge_point_id", 0)));
        final NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // A missing notification id reads as 0, and that is the id cancelled.
        manager.cancel(intent.getIntExtra("extra_notification_id", 0));
    }
}
