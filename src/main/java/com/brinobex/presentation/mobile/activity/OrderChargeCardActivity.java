/*
 * Sets up the card order host: a close button handled by OrderCardCloseListener, a fragment
 * container, and a view model built by an inline factory from the app component. State goes to
 * ChargeCardStateObserver and errors to ErrorToastObserver, and each ordered value swaps the
 * container's content for the accepted screen. The container field is private, and the static
 * getter hands it to code outside this class.
 */
package com.brinobex.presentation.mobile.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brinobex.home_charging.R;

import app.account.flow.ChargeCardViewModel;
import app.account.onboarding.OrderAcceptedFragment;
import app.core.application.BaseApp;
import app.di.component.AppComponent;
import app.ext.AppExtensionsKt;
import app.flow.handlers.BaseThemedActivity;
import app.flow.handlers.ChargeCardStateObserver;
import app.flow.handlers.ErrorToastObserver;
import app.flow.handlers.OrderCardCloseListener;

/**
 * Orders a charge card: the view model's steps (products, payment, error) go in the fragment
 * container; once the backend accepts the order the accepted screen follows. RESULT_OK when done.
 */
public class OrderChargeCardActivity extends BaseThemedActivity {

    private FrameLayout fragmentContainer;

    public static FrameLayout getFragmentContainer(final OrderChargeCardActivity activity) {
        return activity.fragmentContainer;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_charge_card);
        fragmentContainer = findViewById(R.id.order_card_container);
        final Toolbar toolbar = findViewById(R.id.order_card_app_bar);
        toolbar.setNavigationIcon(R.drawable.ic_close_24dp);
        toolbar.setNavigationOnClickListener(new OrderCardCloseListener(this));
        final AppComponent app = ((BaseApp) getApplication()).appComponent;
        // The factory runs only when no view model is stored for this activity, so a rotation
        // keeps the same order state.
        final ChargeCardViewModel viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(final Class<T> modelClass) {
                // Receives the Application, not this activity, along with the app's card source
                // and schedulers.
                return (T) new ChargeCardViewModel(getApplication(), app.chargeCards(), app.ioScheduler, app.uiScheduler);
            }
        }).get(ChargeCardViewModel.class);
        viewModel.state.observe(this, new ChargeCardStateObserver<>(this));
        viewModel.error.observe(this, new ErrorToastObserver<>(this));
        // Any emitted value replaces the current step with the accepted screen; the value itself
        // is not read.
        viewModel.ordered.observe(this, id -> AppExtensionsKt.replaceFragment(this, fragmentContainer, new OrderAcceptedFragment(), false));
    }
}
