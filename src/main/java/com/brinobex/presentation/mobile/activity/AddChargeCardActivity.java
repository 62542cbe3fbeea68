/*
 * Sets up the add-card host: a close button, the container for step screens, the scanned number as
 * the starting value of a LiveData the steps can read, and the app-wide registrar. The registrar's
 * three streams (destination, activation result and token error) each go to an observer bound to
 * this activity, which handles the step screens, the result and errors. Because the registrar
 * comes from the app component and outlives each activity instance, it is cleared only when the
 * activity really finishes.
 */
package com.brinobex.presentation.mobile.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;

import com.brinobex.home_charging.R;

import app.account.flow.ChargeCardsRegistrar;
import app.core.analytics.Analytics;
import app.core.application.BaseApp;
import app.flow.handlers.ActivationResultObserver;
import app.flow.handlers.BaseThemedActivity;
import app.flow.handlers.ChargeCardActivationObserver;
import app.flow.handlers.TokenErrorObserver;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Adds a charge card: the number step (prefilled with "card_scanned" when the card was scanned),
 * then the payment account; ChargeCardsRegistrar decides the steps, whose screens go in the
 * fragment container. RESULT_OK once the card is registered.
 */
public class AddChargeCardActivity extends BaseThemedActivity {

    public static final int DEFAULT_FLAGS = 0;

    public Analytics screenAnalytics;
    public FrameLayout fragmentContainer;
    /**
     * Starts as the "card_scanned" extra, or null when the intent lacks that extra.
     */
    public final MutableLiveData<String> chargeCardNumber = new MutableLiveData<>();
    /**
     * Deferred until first use because getIntent cannot be read while field initialisers run; if
     * "extra_request_code" is missing, the value is 0.
     */
    public final Lazy<Integer> alarmRequestCode = LazyKt.lazy(() -> getIntent().getIntExtra("extra_request_code", 0));
    private ChargeCardsRegistrar registrar;

    /**
     * Static accessor that gives the observers and steps the private registrar.
     */
    public static ChargeCardsRegistrar getRegistrar(final AddChargeCardActivity activity) {
        return activity.registrar;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_charge_card);
        final Toolbar toolbar = findViewById(R.id.add_card_app_bar);
        toolbar.setNavigationIcon(R.drawable.ic_close_24dp);
        toolbar.setNavigationOnClickListener(v -> finish());
        fragmentContainer = findViewById(R.id.add_card_container);
        chargeCardNumber.setValue(getIntent().getStringExtra("card_scanned"));
        screenAnalytics = ((BaseApp) getApplication()).appComponent.analytics;
        registrar = ((BaseApp) getApplication()).appComponent.chargeCardsRegistrar();
        registrar.destination.observe(this, new ChargeCardActivationObserver<>(this));
        registrar.activationResult.observe(this, new ActivationResultObserver<>(this));
        registrar.tokenError.observe(this, new TokenErrorObserver<>(this));
    }

    @Override
    public void onDestroy() {
        // Cleared only when finishing, not on a configuration change, so a rotation keeps the
        // app-wide registrar's flow going.
        if (isFinishing()) registrar.onCleared();
        super.onDestroy();
    }
}
