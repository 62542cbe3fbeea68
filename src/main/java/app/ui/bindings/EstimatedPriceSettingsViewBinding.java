package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of estimated_price_settings_view, the layout's generated name for
 * EstimatedPriceSettingItemBinding.
 */
public class EstimatedPriceSettingsViewBinding extends EstimatedPriceSettingItemBinding {

    public EstimatedPriceSettingsViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
