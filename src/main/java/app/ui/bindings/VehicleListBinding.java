/*
 * Finds the image, name and edition views by id at construction; setItem then stores the item and
 * copies its name and edition into the two text views.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.ui.items.VehicleListItem;

/**
 * Binding of a vehicle model row (item_vehicle_list): the model's picture, its name and its
 * editions, from the bound VehicleListItem.
 */
public class VehicleListBinding extends AbstractViewBinding {
    public final SimpleDraweeView vehicleImageView;
    public final TextView name;
    public final TextView edition;
    public VehicleListItem item;

    public VehicleListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.vehicleImageView = root.findViewById(R.id.vehicle_list_image);
        this.name = root.findViewById(R.id.vehicle_list_name);
        this.edition = root.findViewById(R.id.vehicle_list_edition);
    }

    public void setItem(VehicleListItem item) {
        // A null item fails when its name is read, so callers must pass one.
        this.item = item;
        name.setText(item.name);
        edition.setText(item.edition);
    }
}
