package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;

import com.brinobex.presentation.mobile.widget.NoScrollListLayout;

/**
 * The session settings' binding: the layout and the non-scrolling list that
 * SessionRepositoryHolder's providers hand on.
 */
public abstract class SessionSettings extends AbstractViewBinding {

    public final LinearLayout linearLayout;

    public final NoScrollListLayout noScrollListLayout;

    public SessionSettings(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout,
                           NoScrollListLayout noScrollListLayout) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.noScrollListLayout = noScrollListLayout;
    }
}
