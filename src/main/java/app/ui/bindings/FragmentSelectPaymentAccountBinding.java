/*
 * Builds the payment account selection binding by handing PaymentAccountsBinding the list of
 * payment methods and a nested confirm/register binding.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

import app.chargepoint.ui.databinding.ConfirmRegisterBinding;
import app.chargepoint.ui.databinding.PaymentAccountsBinding;

/**
 * Binding of fragment_select_payment_account: the payment accounts list and its confirm/register
 * action.
 */
public class FragmentSelectPaymentAccountBinding extends PaymentAccountsBinding {

    public FragmentSelectPaymentAccountBinding(DataBindingComponent bindingComponent, View root) {
        // The nested ConfirmRegisterBinding is built on the included confirm view with the same
        // binding component as the outer binding.
        super(bindingComponent, root, root.findViewById(R.id.list_payment_methods),
                new ConfirmRegisterBinding(bindingComponent, root.findViewById(R.id.payment_account_confirm)));
    }
}
