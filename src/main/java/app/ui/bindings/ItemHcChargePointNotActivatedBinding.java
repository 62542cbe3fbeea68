/*
 * Binds the not-activated row by passing its image, button container, title and message views to
 * PrimaryButtonLayoutBinding. It then labels the primary button with the activation text.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.HcPrimaryButtonView;

/**
 * Binding of item_hc_charge_point_not_activated: the not-activated message and the button that
 * leads to activation.
 */
public class ItemHcChargePointNotActivatedBinding extends PrimaryButtonLayoutBinding {

    public ItemHcChargePointNotActivatedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.primary_button), root.findViewById(R.id.img_not_activated),
                root.findViewById(R.id.button_container), root.findViewById(R.id.txt_not_activated_title),
                root.findViewById(R.id.txt_not_activated_message));
        // The button is looked up again here with its concrete type so that its label can be set.
        HcPrimaryButtonView button = root.findViewById(R.id.primary_button);
        // The label comes from the string resource after the base constructor has run, so it
        // replaces any button text set earlier.
        button.setTextButton(root.getContext().getString(R.string.hc_activate_charge_point));
    }
}
