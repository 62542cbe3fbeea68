/*
 * Shows a MissingVehicleResultItem's name in the row's missing_vehicle_result_name text view,
 * which is found once in the constructor.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import com.brinobex.home_charging.R;

import app.ui.items.MissingVehicleResultItem;

/**
 * Binding of a missing-vehicle result row: the reported vehicle's name.
 */
public abstract class MissingVehicleResultBinding extends AbstractViewBinding {

    public final TextView name;
    public MissingVehicleResultItem item;

    public MissingVehicleResultBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.name = root.findViewById(R.id.missing_vehicle_result_name);
    }

    public void setItem(MissingVehicleResultItem item) {
        this.item = item;
        // item must not be null. The name is copied only here, so nothing refreshes the view if
        // the item changes later unless setItem is called again.
        name.setText(item.name);
    }
}
