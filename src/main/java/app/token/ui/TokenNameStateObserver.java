/*
 * Applies the token-name form state to the name dialog's text field and submit button. Ready
 * enables the field and sets the button to idle. Invalid keeps the field editable but disables the
 * button. Loading disables the field while the button shows progress. Each branch reads the
 * fragment's binding again through the static getBinding accessor, so this observer must only run
 * while the dialog's views exist.
 */
package app.token.ui;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import app.token.viewmodel.AddTokenViewModel;

import com.brinobex.presentation.hc.add_token.AddTokenNameDialogFragment;
import com.brinobex.ui_components.views.HcPrimaryButtonView;

import kotlin.jvm.internal.Intrinsics;

public final class TokenNameStateObserver<T> implements Observer {
    public final AddTokenNameDialogFragment fragment;

    public TokenNameStateObserver(AddTokenNameDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        final AddTokenViewModel.TokenNameState tokenNameState = (AddTokenViewModel.TokenNameState) o;
        HcPrimaryButtonView hcPrimaryButtonView;
        HcPrimaryButtonView.ButtonState buttonState;

        if (Intrinsics.areEqual(tokenNameState, AddTokenViewModel.TokenNameState.Ready.INSTANCE)) {
            EditText edtTokenName = AddTokenNameDialogFragment.getBinding(fragment).edtTokenName;
            // A null field from the binding throws here, before its enabled flag is set.
            Intrinsics.checkNotNullExpressionValue(edtTokenName, "binding.edtTokenName");
            edtTokenName.setEnabled(true);
            hcPrimaryButtonView = AddTokenNameDialogFragment.getBinding(fragment).btnSubmit;
            buttonState = HcPrimaryButtonView.ButtonState.Idle.INSTANCE;
        } else if (Intrinsics.areEqual(tokenNameState, AddTokenViewModel.TokenNameState.Invalid.INSTANCE)) {
            EditText edtTokenName = AddTokenNameDialogFragment.getBinding(fragment).edtTokenName;
            Intrinsics.checkNotNullExpressionValue(edtTokenName, "binding.edtTokenName");
            edtTokenName.setEnabled(true);
            hcPrimaryButtonView = AddTokenNameDialogFragment.getBinding(fragment).btnSubmit;
            buttonState = HcPrimaryButtonView.ButtonState.Disabled.INSTANCE;
        } else if (Intrinsics.areEqual(tokenNameState, AddTokenViewModel.TokenNameState.Loading.INSTANCE)) {
            EditText edtTokenName = AddTokenNameDialogFragment.getBinding(fragment).edtTokenName;
            Intrinsics.checkNotNullExpressionValue(edtTokenName, "binding.edtTokenName");
            edtTokenName.setEnabled(false);
            hcPrimaryButtonView = AddTokenNameDialogFragment.getBinding(fragment).btnSubmit;
            buttonState = HcPrimaryButtonView.ButtonState.Loading.INSTANCE;
        } else {
            // States other than these three, and null, return early and leave both views
            // unchanged.
            return;
        }

        // Reached only from the three branches above, each of which has set both the button and
        // its state.
        hcPrimaryButtonView.setState(buttonState);
    }
}
