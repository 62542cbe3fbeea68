package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of estimated_price_settings_view.
 */
public class EstimatedPriceSettingsViewBinding extends AbstractViewBinding {

    public EstimatedPriceSettingsViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
