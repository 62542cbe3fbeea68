package app.core.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.brinobex.home_charging.R;

import app.ui.bindings.AbstractViewBinding;

/**
 * Binding of activity_my_vehicle as MyVehicleActivity reads it: the app bar's toolbar and the
 * container that hosts the vehicle list fragment.
 */
public class ActivityMyVehicleBinding extends AbstractViewBinding {

    public final AppBar appBar;
    public final FrameLayout container;

    public ActivityMyVehicleBinding(final Object bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.appBar = new AppBar((Toolbar) root.findViewById(R.id.toolbar));
        this.container = (FrameLayout) root.findViewById(R.id.container);
    }

    /**
     * The app bar at the top of the layout.
     */
    public static final class AppBar {
        public final Toolbar toolbar;

        public AppBar(final Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }
}
