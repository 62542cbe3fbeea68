package com.brinobex.presentation.mobile.activity;

import android.os.Bundle;

import com.brinobex.home_charging.R;

import app.flow.handlers.BaseThemedActivity;

/**
 * Problem report for one charge point ("uid", "location_external_id", "address"). The detail
 * screen opens it for result 5002 and closes itself on RESULT_OK.
 */
public class ChargePointFeedbackActivity extends BaseThemedActivity {

    public long uid;
    public String locationExternalId;
    public String address;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uid = getIntent().getLongExtra("uid", 0L);
        locationExternalId = getIntent().getStringExtra("location_external_id");
        address = getIntent().getStringExtra("address");
        setContentView(R.layout.activity_charge_point_feedback);
    }
}
