/*
 * Shows a MyVehicleItem in a row. setItem copies its name and description once and subscribes to
 * its loadingState, so showState reruns and toggles the primary view whenever that state changes.
 * Taps and long presses on the root go to the item's relays and are ignored while no item is set.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.Observable;

import com.brinobex.home_charging.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.ui.items.MyVehicleItem;

import kotlin.Unit;

/**
 * Binding of a my-vehicle row: picture, name, description, progress, and the primary mark that
 * follows the item's state; a tap on the row goes to the item's click relay.
 */
public abstract class MyVehicleBinding extends AbstractViewBinding {

    public final SimpleDraweeView imageView;
    public final ProgressBar progressBar;
    public final TextView name;
    public final TextView description;
    public final TextView primary;
    public MyVehicleItem item;

    private final Observable.OnPropertyChangedCallback stateChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            showState();
        }
    };

    public MyVehicleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = root.findViewById(R.id.my_vehicle_image);
        this.progressBar = root.findViewById(R.id.my_vehicle_progress);
        this.name = root.findViewById(R.id.my_vehicle_name);
        this.description = root.findViewById(R.id.my_vehicle_description);
        this.primary = root.findViewById(R.id.my_vehicle_primary);
        root.setOnClickListener(v -> {
            if (item != null) item.clickRelay.accept(Unit.INSTANCE);
        });
        root.setOnLongClickListener(v -> {
            if (item != null) item.longClickRelay.accept(Unit.INSTANCE);
            // Returning false when there is no item leaves the long press unconsumed.
            return item != null;
        });
    }

    public void setItem(MyVehicleItem item) {
        // Unsubscribes from the previous item first, so a reused row does not keep updating from
        // an item it no longer shows.
        if (this.item != null) this.item.loadingState.removeOnPropertyChangedCallback(stateChanged);
        this.item = item;
        name.setText(item.name);
        description.setText(item.description);
        item.loadingState.addOnPropertyChangedCallback(stateChanged);
        showState();
    }

    private void showState() {
        // Reads item, so it may only run after setItem has stored one. A loadingState of true
        // shows primary; false removes it (GONE).
        primary.setVisibility(item.loadingState.get() ? View.VISIBLE : View.GONE);
    }
}
