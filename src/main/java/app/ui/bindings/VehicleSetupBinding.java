package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

/**
 * Base for the vehicle set-up screen: its toolbar and the container its steps are shown in.
 */
public abstract class VehicleSetupBinding extends AbstractViewBinding {

    public final Toolbar toolbar;
    public final FrameLayout fragmentContainer;

    public VehicleSetupBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar,
            FrameLayout fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.fragmentContainer = fragmentContainer;
    }
}
