package com.brinobex.businessapp.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.databinding.ViewStubProxy;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.widget.design.ActionButton;

import app.account.flow.contract.AccountFlowViewModel;
import app.ui.bindings.AbstractViewBinding;

/**
 * Binding of the verify-email step (fragment_verify_email): the address the mail went to, the
 * send-again button with its label, icon and "sent" note, the open-mail-app button, the
 * change-address link and the error stub; the view model is its variable.
 */
public abstract class VerifyEmailBinding extends AbstractViewBinding {

    public final TextView confirmEmailAddress;

    public final View sendAgain;

    public final View sendAgainLabel;

    public final View sendAgainIcon;

    public final View sendAgainSent;

    public final ActionButton openMailApp;

    public final View changeEmail;

    public final ViewStubProxy errorStub;

    protected AccountFlowViewModel mViewModel;

    public VerifyEmailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.confirmEmailAddress = root.findViewById(R.id.confirm_email_address);
        this.sendAgain = root.findViewById(R.id.send_again);
        this.sendAgainLabel = root.findViewById(R.id.send_again_label);
        this.sendAgainIcon = root.findViewById(R.id.send_again_icon);
        this.sendAgainSent = root.findViewById(R.id.send_again_sent);
        this.openMailApp = root.findViewById(R.id.open_mail_app);
        this.changeEmail = root.findViewById(R.id.change_email);
        this.errorStub = new ViewStubProxy((ViewStub) root.findViewById(R.id.error_stub));
    }

    public abstract void setViewModel(AccountFlowViewModel viewModel);

    public AccountFlowViewModel getViewModel() {
        return mViewModel;
    }
}
