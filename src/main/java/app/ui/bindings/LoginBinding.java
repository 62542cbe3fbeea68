package app.ui.bindings;

import android.view.View;
import android.widget.ScrollView;

import com.brinobex.home_charging.R;

/**
 * Binding of the login screen's frame (activity_login): the scrolling container the login flow's
 * fragments are put in.
 */
public abstract class LoginBinding extends AbstractViewBinding {

    public final ScrollView fragmentContainer;

    public LoginBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = root.findViewById(R.id.fragment_container);
    }
}
