/*
 * Keeps a radio button and a RadioButtonItem in sync both ways. A tap marks the item checked, and
 * a property-change callback copies the item's checked state back to the button. setViewModel
 * moves that callback from the previous item to the new one, then copies the label, checked and
 * enabled state.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.brinobex.home_charging.R;

import app.ui.items.RadioButtonItem;

/**
 * Binding of item_choice_radio_button: the radio button shows the item's label and follows its
 * checked state; a tap checks the item.
 */
public class ItemChoiceRadioButtonBinding extends RadioButtonBinding {

    /**
     * A single callback instance is reused so that it can be removed from the old item when the
     * row is rebound.
     */
    private final Observable.OnPropertyChangedCallback checkedChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // This runs on any property change of the sender, not only the checked one, and it
            // always re-reads isChecked.
            radioButton.setChecked(((RadioButtonItem) sender).isChecked());
        }
    };

    public ItemChoiceRadioButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (RadioButton) root.findViewById(R.id.choice_radio_button));
        // Taps made before any item has been set are ignored.
        radioButton.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.setChecked(true);
            }
        });
    }

    @Override
    public void setViewModel(RadioButtonItem item) {
        // Detaching from the previous item first keeps a recycled row's old item from changing
        // this button.
        if (viewModel != null) {
            viewModel.removeOnPropertyChangedCallback(checkedChanged);
        }
        this.viewModel = item;
        item.addOnPropertyChangedCallback(checkedChanged);
        radioButton.setText(item.getLabel());
        radioButton.setChecked(item.isChecked());
        radioButton.setEnabled(item.getEnabled());
    }
}
