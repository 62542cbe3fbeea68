/*
 * Binds the tariffs row by passing the binding component and root view unchanged to
 * TariffRowBinding.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_tariffs_row.
 */
public class ItemTariffsRowBinding extends TariffRowBinding {

    public ItemTariffsRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
