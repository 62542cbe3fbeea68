/*
 * Binds the screen for typing in a charge point id. The constructor passes the buttons, input and
 * message view to the shared insert token base and also keeps them, plus the title, as its own
 * fields. setVariable routes one variable id to the abstract setActivateModel.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.activation.viewmodel.ActivateChargePointViewModel;

import com.brinobex.ui_components.views.HcLinkButtonView;
import com.brinobex.ui_components.views.HcPrimaryButtonView;

/**
 * Base for the screen where the charge point id is typed in, bound to an
 * ActivateChargePointViewModel.
 */
public abstract class EnterChargePointIdBinding extends app.core.ui.databinding.FragmentActivateCpInsertTokenBinding {

    public final HcPrimaryButtonView activateButton;

    public final HcLinkButtonView findIdButton;

    public final EditText chargePointIdInput;

    public final TextView titleText;

    public final TextView messageText;

    public ActivateChargePointViewModel activateModel;

    public EnterChargePointIdBinding(Object bindingComponent, View root, int localFieldCount,
            HcPrimaryButtonView activateButton, HcLinkButtonView findIdButton, EditText chargePointIdInput,
            TextView titleText, TextView messageText) {
        // titleText is not in the base constructor's arguments, so it is kept only here.
        super(bindingComponent, root, localFieldCount, activateButton, findIdButton, chargePointIdInput, messageText);
        this.activateButton = activateButton;
        this.findIdButton = findIdButton;
        this.chargePointIdInput = chargePointIdInput;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void setActivateModel(ActivateChargePointViewModel activateModel);

    /** 71 is the id that setActivateModel notifies. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id is refused with false, so the caller knows this binding does not take that
        // variable.
        if (variableId != 71) {
            return false;
        }
        // The cast throws ClassCastException if the value is not an ActivateChargePointViewModel;
        // null passes through to setActivateModel.
        setActivateModel((ActivateChargePointViewModel) value);
        return true;
    }
}
