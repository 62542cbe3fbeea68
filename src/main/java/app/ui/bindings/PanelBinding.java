package app.ui.bindings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brinobex.businessapp.databinding.SettingsBinding;
import com.brinobex.home_charging.R;

/**
 * The layout of the charge point management and access preference screens as their fragments and
 * injector module (ListBindingHolder) use it: the top bar and the screen's list.
 */
public abstract class PanelBinding extends AbstractViewBinding {

    public final Toolbar appBar;
    public final SettingsBinding settings;

    public PanelBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.appBar = root.findViewById(R.id.app_bar);
        this.settings = new SettingsBinding(root);
    }
}
