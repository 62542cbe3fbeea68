package com.brinobex.presentation.mobile.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.brinobex.home_charging.R;

import app.flow.handlers.BaseThemedActivity;
import app.ui.bindings.ActivityRememberCardActivationBinding;

/**
 * Opened from the card reminder notification with "extra_notification_reference" and
 * "extra_request_code" (the alarm that posted it). Its button leads to the card activation: the
 * scanner, then the add-card screen, which cancels that alarm once the card is activated.
 */
public class RememberActivationCardActivity extends BaseThemedActivity {

    public int notificationReference;
    public int requestCode;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notificationReference = getIntent().getIntExtra("extra_notification_reference", 0);
        requestCode = getIntent().getIntExtra("extra_request_code", 0);
        ActivityRememberCardActivationBinding binding = (ActivityRememberCardActivationBinding)
                DataBindingUtil.setContentView(this, R.layout.activity_remember_card_activation);
        binding.activate.setOnClickListener(v -> {
            startActivity(new Intent(this, ScanChargeCardActivity.class).putExtra("extra_request_code", requestCode));
            finish();
        });
    }
}
