package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_remember_card_activation.
 */
public class ActivityRememberCardActivationBinding extends AbstractViewBinding {

    public ActivityRememberCardActivationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
