/*
 * Maps the token-name edit state to the edit dialog's input field and save button. Editable2
 * enables the field and sets the button to Idle. Valid keeps the field enabled but disables the
 * button. Saving locks the field and shows the button as loading. Any other state, or null,
 * returns without touching either view.
 */
package app.hc.tokenname;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import app.main.presentation.hc.tokenname.viewmodel.TokenNameViewModel.TokenNameState;

import com.brinobex.presentation.hc.token_name.EditTokenNameDialogFragment;
import com.brinobex.ui_components.views.HcPrimaryButtonView;
import com.brinobex.ui_components.views.HcPrimaryButtonView.ButtonState;

import kotlin.jvm.internal.Intrinsics;

public final class TokenNameObserver<T> implements Observer<TokenNameState> {
    public final EditTokenNameDialogFragment fragment;

    public TokenNameObserver(EditTokenNameDialogFragment editTokenNameDialogFragment) {
        this.fragment = editTokenNameDialogFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(TokenNameState tokenNameState) {
        ButtonState state;
        HcPrimaryButtonView hcPrimaryButtonView;
        // The text field's enabled flag is set directly in each branch, while the button state is
        // chosen here and applied once at the end.
        if (Intrinsics.areEqual(tokenNameState, TokenNameState.Editable2.INSTANCE)) {
            EditText editText = EditTokenNameDialogFragment.getBinding(this.fragment).edtTokenName;
            editText.setEnabled(true);
            hcPrimaryButtonView = EditTokenNameDialogFragment.getBinding(this.fragment).btnSave;
            state = ButtonState.Idle.INSTANCE;
        } else if (Intrinsics.areEqual(tokenNameState, TokenNameState.Valid.INSTANCE)) {
            EditText editText2 = EditTokenNameDialogFragment.getBinding(this.fragment).edtTokenName;
            editText2.setEnabled(true);
            hcPrimaryButtonView = EditTokenNameDialogFragment.getBinding(this.fragment).btnSave;
            // In the Valid state the save button is Disabled, not Idle, even though the field
            // stays editable.
            state = ButtonState.Disabled.INSTANCE;
        } else if (Intrinsics.areEqual(tokenNameState, TokenNameState.Saving.INSTANCE)) {
            EditText editText3 = EditTokenNameDialogFragment.getBinding(this.fragment).edtTokenName;
            // The field is locked during a save so the name cannot change while the request is in
            // flight; the state that follows has to re-enable it.
            editText3.setEnabled(false);
            hcPrimaryButtonView = EditTokenNameDialogFragment.getBinding(this.fragment).btnSave;
            state = ButtonState.Loading.INSTANCE;
        } else {
            // States that are not listed keep the current field and button state.
            return;
        }
        hcPrimaryButtonView.setState(state);
    }
}
