package com.brinobex.presentation.mobile.activity;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import com.brinobex.home_charging.R;

import app.core.application.BaseApp;
import app.di.component.AppComponent;
import app.domain.cards.PaymentAccount;
import app.ext.SubscribeBy;
import app.flow.handlers.BaseThemedActivity;

/**
 * The account's payment accounts (bank accounts and credit cards) from the backend, the selected
 * one checked; opened from the add-card flow when the account has none to choose from.
 */
public class PaymentAccountsActivity extends BaseThemedActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_accounts);
        final Toolbar toolbar = findViewById(R.id.payment_accounts_app_bar);
        toolbar.setNavigationIcon(R.drawable.ic_close_24dp);
        toolbar.setNavigationOnClickListener(v -> finish());
        final RadioGroup group = findViewById(R.id.payment_account_list);
        final AppComponent app = ((BaseApp) getApplication()).appComponent;
        disposables.add(SubscribeBy.single(app.chargeCards().paymentAccounts().subscribeOn(app.ioScheduler).observeOn(app.uiScheduler), accounts -> {
            group.removeAllViews();
            for (final PaymentAccount account : accounts) {
                final RadioButton row = new RadioButton(this);
                row.setId(android.view.View.generateViewId());
                row.setText(account.holder == null ? account.number : account.number + "\n" + account.holder);
                group.addView(row);
                if (account.selected) group.check(row.getId());
            }
            return kotlin.Unit.INSTANCE;
        }, error -> kotlin.Unit.INSTANCE));
    }
}
