/*
 * Keeps one reference, the start-scan button, found by id when the binding is built; no click
 * listener is set here.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.HcPrimaryButtonView;

/**
 * Binding of fragment_add_charge_token_steps: the start button.
 */
public class FragmentAddChargeTokenStepsBinding extends AbstractViewBinding {

    public final HcPrimaryButtonView btnStartScan;

    public FragmentAddChargeTokenStepsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnStartScan = root.findViewById(R.id.btn_start_scan);
    }
}
