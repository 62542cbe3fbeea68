package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.AddDataView;

/**
 * Binding of include_filter_by_vehicle: the row of the vehicle the filters follow.
 */
public class IncludeFilterByVehicleBinding extends AbstractViewBinding {
    public final AddDataView vehicle;

    public IncludeFilterByVehicleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.vehicle = root.findViewById(R.id.filter_vehicle);
    }
}
