package app.core.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.activation.viewmodel.ActivateChargePointViewModel;
import app.activation.viewmodel.ActivateCpViewModel;
import app.ui.bindings.LayoutBinding;

import com.brinobex.ui_components.views.HcLinkButtonView;
import com.brinobex.ui_components.views.HcPrimaryButtonView;

/**
 * The identity code sheet's views under the names the sheet uses: the submit button (primary,
 * also btnSubmit), the "could not find my id" link (secondary), the message and the code field.
 */
public abstract class FragmentActivateCpInsertTokenBinding extends LayoutBinding {

    public final HcPrimaryButtonView primaryButton;
    public final HcPrimaryButtonView btnSubmit;
    public final HcLinkButtonView secondaryButton;
    public final TextView txtMessage;
    public final EditText edtIdentityNumber;

    public FragmentActivateCpInsertTokenBinding(Object bindingComponent, View root, int localFieldCount,
            HcPrimaryButtonView primaryButton, HcLinkButtonView secondaryButton, EditText edtIdentityNumber,
            TextView txtMessage) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.btnSubmit = primaryButton;
        this.secondaryButton = secondaryButton;
        this.edtIdentityNumber = edtIdentityNumber;
        this.txtMessage = txtMessage;
    }

    public abstract void setActivateModel(ActivateChargePointViewModel activateModel);

    /** The shared view model: its id state follows the code typed in. */
    public void setViewModel(ActivateCpViewModel viewModel) {
        setActivateModel(viewModel);
    }
}
