/*
 * Finds the scanned card's text, the scan time text and the next button by id in the constructor
 * and exposes them as final fields; the class writes no text into them, so both text views show
 * the layout's content until whoever holds the binding sets them.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.HcPrimaryButtonView;

/**
 * Binding of fragment_add_charge_token_successfully_token_scanned: the card read, when, and the next button.
 */
public class FragmentAddChargeTokenSuccessfullyTokenScannedBinding extends AbstractViewBinding {

    public final TextView txtRfid;
    public final TextView txtDate;
    public final HcPrimaryButtonView btnNext;

    public FragmentAddChargeTokenSuccessfullyTokenScannedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.txtRfid = root.findViewById(R.id.txt_rfid);
        this.txtDate = root.findViewById(R.id.txt_date);
        this.btnNext = root.findViewById(R.id.btn_next);
    }
}
