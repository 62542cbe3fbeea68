package com.brinobex.presentation.mobile.activity;

import android.os.Bundle;

import com.brinobex.home_charging.R;

import app.flow.handlers.BaseThemedActivity;

/**
 * Opened from the card reminder notification with "extra_notification_reference" and
 * "extra_request_code" (the alarm that posted it).
 */
public class RememberActivationCardActivity extends BaseThemedActivity {

    public int notificationReference;
    public int requestCode;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notificationReference = getIntent().getIntExtra("extra_notification_reference", 0);
        requestCode = getIntent().getIntExtra("extra_request_code", 0);
        setContentView(R.layout.activity_remember_card_activation);
    }
}
