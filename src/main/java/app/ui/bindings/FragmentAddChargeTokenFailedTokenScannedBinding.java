/*
 * Finds the failure message and the retry button once, in the constructor, and keeps them in
 * public final fields; the class sets no text and attaches no listener itself, so both stay as the
 * layout declares them.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.HcPrimaryButtonView;

/**
 * Binding of fragment_add_charge_token_failed_token_scanned: the message and the retry button.
 */
public class FragmentAddChargeTokenFailedTokenScannedBinding extends AbstractViewBinding {

    public final TextView txtFailed;
    public final HcPrimaryButtonView btnRetry;

    public FragmentAddChargeTokenFailedTokenScannedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.txtFailed = root.findViewById(R.id.txt_failed);
        this.btnRetry = root.findViewById(R.id.btn_retry);
    }
}
