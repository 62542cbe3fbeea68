/*
 * Mirrors the token-entry state onto the activation dialog's identity-number field and submit
 * button. Ready enables the field and sets the button to idle. Invalid keeps the field editable
 * but disables the button. Loading locks the field while the button shows progress. Any other
 * state value returns without touching either view. The fragment's binding is looked up again for
 * each view through the static getBinding accessor, so the observer must only fire while that
 * binding exists.
 */
package app.activation.ui;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import app.activation.viewmodel.ActivateCpViewModel;

import com.brinobex.presentation.hc.activate_cp.ActivateCpInsertTokenDialogFragment;
import com.brinobex.ui_components.views.HcPrimaryButtonView;

import kotlin.jvm.internal.Intrinsics;

public final class InsertTokenStateObserver<T> implements Observer {
    public final ActivateCpInsertTokenDialogFragment fragment;

    public InsertTokenStateObserver(ActivateCpInsertTokenDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        final ActivateCpViewModel.InsertTokenState insertTokenState = (ActivateCpViewModel.InsertTokenState) o;
        HcPrimaryButtonView hcPrimaryButtonView;
        HcPrimaryButtonView.ButtonState buttonState;

        // Each branch only picks the field's enabled flag and the button state, so the single
        // setState call at the end serves all three branches.
        if (Intrinsics.areEqual(insertTokenState, ActivateCpViewModel.InsertTokenState.Ready.INSTANCE)) {
            EditText edtIdentityNumber = ActivateCpInsertTokenDialogFragment.getBinding(fragment).edtIdentityNumber;
            Intrinsics.checkNotNullExpressionValue(edtIdentityNumber, "binding.edtIdentityNumber");
            edtIdentityNumber.setEnabled(true);
            hcPrimaryButtonView = ActivateCpInsertTokenDialogFragment.getBinding(fragment).btnSubmit;
            buttonState = HcPrimaryButtonView.ButtonState.Idle.INSTANCE;
        } else if (Intrinsics.areEqual(insertTokenState, ActivateCpViewModel.InsertTokenState.Invalid.INSTANCE)) {
            EditText edtIdentityNumber = ActivateCpInsertTokenDialogFragment.getBinding(fragment).edtIdentityNumber;
            Intrinsics.checkNotNullExpressionValue(edtIdentityNumber, "binding.edtIdentityNumber");
            edtIdentityNumber.setEnabled(true);
            hcPrimaryButtonView = ActivateCpInsertTokenDialogFragment.getBinding(fragment).btnSubmit;
            buttonState = HcPrimaryButtonView.ButtonState.Disabled.INSTANCE;
        } else if (Intrinsics.areEqual(insertTokenState, ActivateCpViewModel.InsertTokenState.Loading.INSTANCE)) {
            EditText edtIdentityNumber = ActivateCpInsertTokenDialogFragment.getBinding(fragment).edtIdentityNumber;
            Intrinsics.checkNotNullExpressionValue(edtIdentityNumber, "binding.edtIdentityNumber");
            edtIdentityNumber.setEnabled(false);
            hcPrimaryButtonView = ActivateCpInsertTokenDialogFragment.getBinding(fragment).btnSubmit;
            buttonState = HcPrimaryButtonView.ButtonState.Loading.INSTANCE;
        } else {
            // Unrecognised states, including null, leave both views as they were.
            return;
        }

        hcPrimaryButtonView.setState(buttonState);
    }
}
