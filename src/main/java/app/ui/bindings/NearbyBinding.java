package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.widget.ListLayout;

/**
 * The nearby tab (fragment_nearby): filter button, header, cobrand logo, the charge point list and
 * its empty state.
 */
public abstract class NearbyBinding extends AbstractViewBinding {

    public final ToolbarBinding toolbar;

    public final HeaderBinding header;

    public final ListLayout listLayout;

    public final ScreenBinding screen;

    /** The empty state's text (view_no_charge_points). */
    public final TextView emptyText;

    public NearbyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = DataBindingUtil.bind(root.findViewById(R.id.toolbar));
        this.header = new HeaderBinding(root.findViewById(R.id.header));
        this.listLayout = root.findViewById(R.id.list_layout);
        this.screen = DataBindingUtil.bind(root.findViewById(R.id.screen));
        this.emptyText = root.findViewById(R.id.empty_text);
    }
}
