package com.brinobex.presentation.mobile.activity;

import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.fragment.AddBillingFragment;

import app.account.flow.AddPaymentViewModel;
import app.account.flow.AddPaymentViewModelFactory;
import app.account.flow.PaymentViewModel;
import app.core.application.BaseApp;
import app.di.component.AppComponent;
import app.flow.handlers.BaseThemedActivity;
import app.flow.handlers.PaymentAccountsCloseListener;

/**
 * The add-payment screen, opened from the add-card flow's payment step: its add row
 * (AddPaymentViewModel's item) adds a payment account: billing details, then a bank account or a
 * credit card. Once the backend has stored it the screen closes, and the payment step lists it.
 * The close button (PaymentAccountsCloseListener) closes it.
 */
public class PaymentAccountsActivity extends BaseThemedActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_accounts);
        final Toolbar toolbar = findViewById(R.id.payment_accounts_app_bar);
        toolbar.setNavigationIcon(R.drawable.ic_close_24dp);
        toolbar.setNavigationOnClickListener(new PaymentAccountsCloseListener(this));
        final AddPaymentViewModel addPayment = new ViewModelProvider(this, factory(() -> (AddPaymentViewModel)
                new AddPaymentViewModelFactory(this::getApplication).get())).get(AddPaymentViewModel.class);
        final Button add = findViewById(R.id.payment_accounts_add);
        addPayment.addPaymentItem.name.observe(this, add::setText);
        addPayment.addPaymentItem.enabled.observe(this, add::setEnabled);
        addPayment.addPaymentItem.enable();
        add.setOnClickListener(v -> showStep(new AddBillingFragment()));
        paymentViewModel().added.observe(this, id -> finish());
    }

    /** The add flow's view model, shared by its steps. */
    public PaymentViewModel paymentViewModel() {
        final AppComponent app = ((BaseApp) getApplication()).appComponent;
        return new ViewModelProvider(this, factory(app::paymentViewModel)).get(PaymentViewModel.class);
    }

    /** Shows a step of the add flow over the screen; back returns to the step before. */
    public void showStep(final Fragment step) {
        getSupportFragmentManager().beginTransaction().replace(R.id.payment_accounts_step, step).addToBackStack(null).commit();
    }

    private static ViewModelProvider.Factory factory(final javax.inject.Provider<? extends ViewModel> provider) {
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
                return (T) provider.get();
            }
        };
    }
}
