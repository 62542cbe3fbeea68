package app.chargepoint.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.bindings.RegisterChargeCardBinding;
import app.ui.bindings.ViewAction2Binding2;
import app.ui.items.SwitchViewModel;

/**
 * The confirm/register action under the payment accounts (an included view_action2): its view
 * model gives the button its text and enabled state; none leaves it as it is.
 */
public class ConfirmRegisterBinding extends RegisterChargeCardBinding {

    public ConfirmRegisterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, new ViewAction2Binding2(bindingComponent, root));
    }

    public void setViewModel(SwitchViewModel viewModel) {
        if (viewModel != null) setModel(viewModel);
    }
}
