package app.ui.bindings;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.brinobex.businessapp.databinding.ViewAction2Binding;

import app.ui.items.ActionStyle;
import app.ui.items.SwitchViewModel;

/**
 * The "register a charge card" action: the included view_action2 (registerChargeCardButton) and
 * its button (action). setModel gives the button its text and enabled state, setStyle its tint.
 */
public abstract class RegisterChargeCardBinding extends AbstractViewBinding {

    public final ViewAction2Binding registerChargeCardButton;
    public final View action;
    protected Fragment fragment;

    protected RegisterChargeCardBinding(final Object bindingComponent, final View root, final ViewAction2Binding button) {
        super(bindingComponent, root, 0);
        this.registerChargeCardButton = button;
        this.action = button.action;
    }

    public void setFragment(final Fragment fragment) {
        this.fragment = fragment;
    }

    public void setModel(final SwitchViewModel model) {
        model.name.observeForever(((android.widget.TextView) registerChargeCardButton.action)::setText);
        model.enabled.observeForever(enabled -> action.setEnabled(enabled == null || enabled));
    }

    public void setStyle(final ActionStyle style) {
        registerChargeCardButton.setStyle(style);
    }
}
