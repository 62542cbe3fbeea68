package com.brinobex.presentation.mobile.activity;

import android.os.Bundle;

import com.brinobex.home_charging.R;

import app.flow.handlers.BaseThemedActivity;

/**
 * Charge token onboarding. MainActivity opens it for result (request 111); RESULT_SKIP tells it the
 * user skipped, and any other result re-checks access.
 */
public class OnBoardingChargeTokenActivity extends BaseThemedActivity {

    public static final int RESULT_SKIP = 10;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding_account);
    }

    /**
     * Leaving with back is a skip.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_SKIP);
        super.onBackPressed();
    }
}
