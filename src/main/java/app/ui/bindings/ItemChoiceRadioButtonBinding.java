package app.ui.bindings;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;

import app.ui.items.RadioButtonItem;

/**
 * Binding of item_choice_radio_button: the radio button shows the item's label and checked state.
 */
public class ItemChoiceRadioButtonBinding extends RadioButtonBinding {

    public ItemChoiceRadioButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (RadioButton) root.findViewById(R.id.choice_radio_button));
    }

    @Override
    public void setViewModel(RadioButtonItem item) {
        this.viewModel = item;
        radioButton.setText(item.getLabel());
        radioButton.setChecked(item.isChecked());
        radioButton.setEnabled(item.getEnabled());
    }
}
