package com.charging.app.databinding;

import android.view.View;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.widget.ListLayout;

import app.ui.bindings.AbstractViewBinding;

/**
 * The my-vehicles list within its fragment's layout: the root and the vehicles' list.
 */
public class VehiclesListBinding extends AbstractViewBinding {

    public final ListLayout recyclerViewVehicles;

    public VehiclesListBinding(View root) {
        super(null, root, 0);
        this.recyclerViewVehicles = root.findViewById(R.id.recycler_view_vehicles);
    }
}
