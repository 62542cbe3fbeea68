package com.brinobex.presentation.mobile.activity;

import android.os.Bundle;

import com.brinobex.home_charging.R;

import app.flow.handlers.BaseThemedActivity;

/**
 * Sign-up screen. MainActivity opens it for result (request 110) and re-checks access whatever
 * the result; the registration link opens it with EXTRA_ACTIVATION_CODE.
 */
public class AddAccountActivity extends BaseThemedActivity {

    public static final String EXTRA_ACTIVATION_CODE = "com.brinobex.presentation.mobile.activity.EXTRA_ACTIVATION_CODE";

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account);
    }
}
