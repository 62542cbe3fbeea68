package app.ui.bindings;

import android.view.View;
import android.widget.LinearLayout;

import com.brinobex.presentation.mobile.widget.ListLayout;

/**
 * The charging settings' binding: the action layout and the list layout that SettingsHolder's
 * providers hand on.
 */
public abstract class ChargingSettings extends AbstractViewBinding {

    public final LinearLayout linearLayout;

    public final ListLayout listLayout;

    public ChargingSettings(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout, ListLayout listLayout) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.listLayout = listLayout;
    }
}
