package com.brinobex.presentation.mobile.activity;

import android.os.Bundle;

import com.brinobex.home_charging.R;

import app.flow.handlers.BaseThemedActivity;

/**
 * Scans a new charge card; opened from the charge card list without a request code.
 */
public class ScanChargeCardActivity extends BaseThemedActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_charge_card);
    }
}
