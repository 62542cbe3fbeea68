/*
 * Base for a layout with one text view, whose subclass stores a ReportVehicleItem through
 * setModel.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.items.ReportVehicleItem;

public abstract class SingleTextBinding extends ViewDataBinding {

    // variables
    public ReportVehicleItem model;

    public SingleTextBinding(Object bindingComponent, View root, int localFieldCount
            , TextView textView30
    ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    public abstract void setModel(ReportVehicleItem  model);

}
