package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_setup_company_code.
 */
public class ActivitySetupCompanyCodeBinding extends AbstractViewBinding {

    public ActivitySetupCompanyCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
