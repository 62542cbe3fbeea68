/*
 * Builds the model detail binding by passing the layout's detail list to VehicleDetailBinding. It
 * also keeps the save button for the fragment to use.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.widget.ListLayout;

/**
 * Binding of fragment_model_detail: the detail rows and the save button.
 */
public class FragmentModelDetailBinding extends VehicleDetailBinding {

    public final Button saveButton;

    public FragmentModelDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The cast requires model_detail_list to be a ListLayout. Any other view type throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0, (ListLayout) root.findViewById(R.id.model_detail_list));
        this.saveButton = root.findViewById(R.id.save_vehicle_button);
    }
}
