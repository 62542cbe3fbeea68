package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.widget.ListLayout;

/**
 * The favourites tab (fragment_favourites): header, cobrand logo, the reorderable list and its
 * empty state.
 */
public abstract class FavouritesBinding extends AbstractViewBinding {

    public final HeaderBinding header;

    public final ListLayout layout;

    public final ScreenBinding screen;

    /** The empty state's text (view_no_charge_points). */
    public final TextView emptyText;

    public FavouritesBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.header = new HeaderBinding(root.findViewById(R.id.header));
        this.layout = root.findViewById(R.id.list_layout);
        this.screen = DataBindingUtil.bind(root.findViewById(R.id.screen));
        this.emptyText = root.findViewById(R.id.empty_text);
    }
}
