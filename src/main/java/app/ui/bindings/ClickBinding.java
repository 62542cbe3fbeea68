package app.ui.bindings;

import android.view.View;

import com.charging.app.databinding.VehiclesListBinding;

/**
 * The vehicles list as ClickRelayHolder holds it for the list view that ComposedPresenterProvider
 * builds.
 */
public class ClickBinding extends VehiclesListBinding {

    public ClickBinding(View root) {
        super(root);
    }
}
