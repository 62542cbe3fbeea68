package com.brinobex.presentation.mobile.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.fragment.AddBillingFragment;

import app.account.flow.AddPaymentViewModel;
import app.account.flow.AddPaymentViewModelFactory;
import app.account.flow.PaymentViewModel;
import app.core.application.BaseApp;
import app.di.component.AppComponent;
import app.domain.cards.PaymentAccount;
import app.ext.SubscribeBy;
import app.flow.handlers.BaseThemedActivity;

/**
 * The account's payment accounts (bank accounts and credit cards) from the backend, the selected
 * one checked; opened from the add-card flow when the account has none to choose from. Its add row
 * (AddPaymentViewModel's item, enabled once the accounts are in) adds one: billing details, then a
 * bank account or a credit card; the one added is checked.
 */
public class PaymentAccountsActivity extends BaseThemedActivity {

    private String checkedId;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_accounts);
        final Toolbar toolbar = findViewById(R.id.payment_accounts_app_bar);
        toolbar.setNavigationIcon(R.drawable.ic_close_24dp);
        toolbar.setNavigationOnClickListener(v -> finish());
        final AddPaymentViewModel addPayment = new ViewModelProvider(this, factory(() -> (AddPaymentViewModel)
                new AddPaymentViewModelFactory(this::getApplication).get())).get(AddPaymentViewModel.class);
        final Button add = findViewById(R.id.payment_accounts_add);
        addPayment.addPaymentItem.name.observe(this, add::setText);
        addPayment.addPaymentItem.enabled.observe(this, add::setEnabled);
        add.setOnClickListener(v -> showStep(new AddBillingFragment()));
        paymentViewModel().added.observe(this, id -> {
            checkedId = id;
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            load(addPayment);
        });
        load(addPayment);
    }

    private void load(final AddPaymentViewModel addPayment) {
        final RadioGroup group = findViewById(R.id.payment_account_list);
        final AppComponent app = ((BaseApp) getApplication()).appComponent;
        disposables.add(SubscribeBy.single(app.chargeCards().paymentAccounts().subscribeOn(app.ioScheduler).observeOn(app.uiScheduler), accounts -> {
            group.removeAllViews();
            for (final PaymentAccount account : accounts) {
                final RadioButton row = new RadioButton(this);
                row.setId(android.view.View.generateViewId());
                row.setText(account.holder == null ? account.number : account.number + "\n" + account.holder);
                group.addView(row);
                if (checkedId == null ? account.selected : checkedId.equals(account.id)) group.check(row.getId());
            }
            addPayment.addPaymentItem.enable();
            return kotlin.Unit.INSTANCE;
        }, error -> kotlin.Unit.INSTANCE));
    }

    /** The add flow's view model, shared by its steps. */
    public PaymentViewModel paymentViewModel() {
        final AppComponent app = ((BaseApp) getApplication()).appComponent;
        return new ViewModelProvider(this, factory(app::paymentViewModel)).get(PaymentViewModel.class);
    }

    /** Shows a step of the add flow over the list; back returns to the step before. */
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
