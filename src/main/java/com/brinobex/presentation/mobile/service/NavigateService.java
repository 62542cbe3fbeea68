package com.brinobex.presentation.mobile.service;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;

import f.a.b.b.service.DisposingIntentService;

/**
 * Action of a charge point notification: dismisses it and opens the maps app with a route from
 * the current position to the charge point ("extra_lat", "extra_lng").
 */
public class NavigateService extends DisposingIntentService {

    public NavigateService() {
        super("NavigateService");
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        if (intent == null) {
            return;
        }
        final NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.cancel(intent.getIntExtra("extra_notification_id", 0));

        final double lat = intent.getDoubleExtra("extra_lat", 0);
        final double lng = intent.getDoubleExtra("extra_lng", 0);
        // An empty start address lets the maps app start from the current position.
        final Intent route = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?saddr=&daddr=" + lat + "," + lng));
        route.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(route);
    }
}
