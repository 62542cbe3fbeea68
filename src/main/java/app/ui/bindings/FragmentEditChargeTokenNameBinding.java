/*
 * Holds the token name field and the save button and, unlike most bindings here, also sets the
 * button's label in the constructor from the hc_save string.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.HcPrimaryButtonView;

/**
 * Binding of fragment_edit_charge_token_name: the name field and the save button.
 */
public class FragmentEditChargeTokenNameBinding extends AbstractViewBinding {

    public final EditText edtTokenName;
    public final HcPrimaryButtonView btnSave;

    public FragmentEditChargeTokenNameBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.edtTokenName = root.findViewById(R.id.edt_token_name);
        this.btnSave = root.findViewById(R.id.btn_save);
        // Runs right after the lookup, so a layout without the btn_save id would throw a
        // NullPointerException here.
        btnSave.setTextButton(root.getContext().getString(R.string.hc_save));
    }
}
