/*
 * Binds the choice switch row by passing its CompoundButton to SwitchItemBinding. The cast throws
 * if choice_switch is any other type.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

/**
 * Binding of item_choice_switch.
 */
public class ItemChoiceSwitchBinding extends SwitchItemBinding {

    public ItemChoiceSwitchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (CompoundButton) root.findViewById(R.id.choice_switch));
    }
}
