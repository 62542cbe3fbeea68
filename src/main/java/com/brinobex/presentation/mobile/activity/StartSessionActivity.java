package com.brinobex.presentation.mobile.activity;

import android.os.Bundle;

import com.brinobex.home_charging.R;

import app.flow.handlers.BaseThemedActivity;
import app.model.EvseId;
import app.util.android.os.intent.IntentHelper;
import shared.app.util.Ext;

/**
 * Starts a charge session on one EVSE. The launch intent carries the EvseId under "extra.evse"
 * (through IntentHelper) and the label of the screen it came from under "extra.analytics_label".
 */
public class StartSessionActivity extends BaseThemedActivity {

    public EvseId evse;
    public String analyticsLabel;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evse = IntentHelper.get(getIntent(), "extra.evse");
        Ext.checkArgument(evse != null, "evse is not valid");
        analyticsLabel = getIntent().getStringExtra("extra.analytics_label");
        setContentView(R.layout.activity_start_session);
    }
}
