/*
 * Subclasses look up or build the two child bindings and pass them here. Both are then reachable
 * as public fields, and the root and component go on to AbstractViewBinding with 0 as its third
 * argument.
 */
package app.chargepoint.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinobex.presentation.mobile.widget.v2.ListView;

import app.ui.bindings.AbstractViewBinding;

/**
 * Base binding of a payment accounts layout: the accounts list and the confirm/register action.
 */
public abstract class PaymentAccountsBinding extends AbstractViewBinding {

    public final ListView listPaymentMethods;
    /**
     * Its setViewModel ignores null, so the button keeps its previous text and enabled state.
     */
    public final ConfirmRegisterBinding confirmRegisterBinding;

    protected PaymentAccountsBinding(DataBindingComponent bindingComponent, View root, ListView listPaymentMethods,
                                     ConfirmRegisterBinding confirmRegisterBinding) {
        super(bindingComponent, root, 0);
        this.listPaymentMethods = listPaymentMethods;
        this.confirmRegisterBinding = confirmRegisterBinding;
    }
}
