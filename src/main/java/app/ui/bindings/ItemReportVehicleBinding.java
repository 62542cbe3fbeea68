/*
 * Binds the report vehicle row; it looks up no views of its own and declares zero local fields.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_report_vehicle.
 */
public class ItemReportVehicleBinding extends AbstractViewBinding {

    public ItemReportVehicleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
