package com.brinobex.presentation.mobile.activity;

import android.content.Intent;
import android.os.Bundle;

import com.brinobex.home_charging.R;

import app.account.flow.OnboardingViewModel2;
import app.core.application.BaseApp;
import app.di.component.AppComponent;
import app.flow.handlers.BaseThemedActivity;
import app.flow.handlers.OnboardingStateObserver;

/**
 * Charge token onboarding: a logged-in account without a usable card adds one (the scanner) or
 * orders one; an account whose cards moved to the other app is shown the migration alert.
 * MainActivity opens it for result (request 111); RESULT_SKIP tells it the user skipped, and any
 * other result re-checks access.
 */
public class OnBoardingChargeTokenActivity extends BaseThemedActivity {

    public static final int RESULT_SKIP = 10;
    static final int ADD_CARD = 1;
    static final int ORDER_CARD = 2;

    private OnboardingViewModel2 viewModel;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding_charge_token);
        final AppComponent app = ((BaseApp) getApplication()).appComponent;
        viewModel = new OnboardingViewModel2(app.chargeCards(), app.ioScheduler, app.uiScheduler);
        viewModel.getState().observe(this, new OnboardingStateObserver<>(this));
        findViewById(R.id.onboarding_add_card).setOnClickListener(v ->
            startActivityForResult(new Intent(this, ScanChargeCardActivity.class), ADD_CARD));
        findViewById(R.id.onboarding_order_card).setOnClickListener(v ->
            startActivityForResult(new Intent(this, OrderChargeCardActivity.class), ORDER_CARD));
        findViewById(R.id.onboarding_skip).setOnClickListener(v -> {
            setResult(RESULT_SKIP);
            finish();
        });
    }

    /** A card added: back to the main screen, which checks access again. */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_CARD && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Leaving with back is a skip.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_SKIP);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        viewModel.onCleared();
        super.onDestroy();
    }
}
