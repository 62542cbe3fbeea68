package com.brinobex.presentation.mobile.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.application.BaseApp;

/**
 * The charge card activation reminder: the alarm set when a card is registered (and cancelled
 * once it is activated) fires this receiver, which posts the reminder notification; the
 * notification opens RememberActivationCardActivity with the alarm's request code.
 */
public class ActivationCardReceiver extends BroadcastReceiver {

    public static final String EXTRA_NOTIFICATION_DATE = "extra_notification_date";
    public static final String EXTRA_REQUEST_CODE = "extra_request_code";
    public static final String EXTRA_NOTIFICATION_REFERENCE = "extra_notification_reference";

    @Override
    public void onReceive(final Context context, final Intent intent) {
        ((BaseApp) context.getApplicationContext()).appComponent.chargingNotifier().showRememberCardNotification(
                intent.getStringExtra(EXTRA_NOTIFICATION_DATE),
                intent.getIntExtra(EXTRA_REQUEST_CODE, 0),
                intent.getIntExtra(EXTRA_NOTIFICATION_REFERENCE, 0));
    }
}
