package app.ui.bindings;

import android.view.View;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.HcPrimaryButtonView;

/**
 * The connect sheet's views: the button that starts the search.
 */
public abstract class BleConnectCpBinding extends AbstractViewBinding {

    public final HcPrimaryButtonView btnConnect;

    public BleConnectCpBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        btnConnect = root.findViewById(R.id.btn_connect);
    }
}
