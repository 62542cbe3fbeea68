package shared.app.util.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brinobex.home_charging.R;

import app.ui.bindings.AbstractViewBinding;

/**
 * Binding of activity_charge_point as DetailLocationActivity reads it: the app bar's toolbar
 * (id app_bar) and the root view that hosts the snackbar.
 */
public class ChargePointBinding extends AbstractViewBinding {

    public final AppBar appBar;
    public final View rootView;

    public ChargePointBinding(final Object bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.appBar = new AppBar((Toolbar) root.findViewById(R.id.app_bar));
        this.rootView = root;
    }

    /**
     * The included app bar layout.
     */
    public static final class AppBar {
        public final Toolbar toolbar;

        public AppBar(final Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }
}
