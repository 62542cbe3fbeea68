package app.ui.bindings;

import android.view.View;

import com.brinobex.presentation.mobile.widget.ListLayout;

/**
 * Base for the vehicle detail step: the list of its rows.
 */
public abstract class VehicleDetailBinding extends AbstractViewBinding {

    public final ListLayout recyclerView;

    public VehicleDetailBinding(Object bindingComponent, View root, int localFieldCount, ListLayout recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
