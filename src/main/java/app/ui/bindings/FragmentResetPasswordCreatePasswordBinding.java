/*
 * Holds the create-password form's views and the view model slot that concrete subclasses fill.
 * The constructor looks up the password field, the five rule lines and the next button, and wraps
 * the error stub. Each subclass implements setViewModel, and that method must store mViewModel for
 * getViewModel to return it.
 */
package app.ui.bindings;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.databinding.ViewStubProxy;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.widget.design.ActionButton;
import com.brinobex.presentation.mobile.widget.design.InputLayout;

import app.account.flow.ResetPasswordCreatePasswordViewModel;

/**
 * Binding of the create-password form (fragment_reset_password_create_password): the password
 * field, the five rule lines, the save button and the error stub; the view model is its variable.
 */
public abstract class FragmentResetPasswordCreatePasswordBinding extends AbstractViewBinding {

    public final InputLayout textInputLayout2;

    public final TextView minCharsText;

    public final TextView charsNumbersText;

    public final TextView charsLowerCaseText;

    public final TextView charsUpperCaseText;

    public final TextView charsSpecialText;

    public final ActionButton next;

    public final ViewStubProxy errorStub;

    /**
     * Only subclasses assign this, inside setViewModel, so getViewModel returns null until a view
     * model has been set.
     */
    protected ResetPasswordCreatePasswordViewModel mViewModel;

    /**
     * localFieldCount is handed to the base binding unchanged, so the subclass decides how many
     * observed fields there are.
     */
    public FragmentResetPasswordCreatePasswordBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.textInputLayout2 = root.findViewById(R.id.text_input_layout_2);
        this.minCharsText = root.findViewById(R.id.min_chars_text);
        this.charsNumbersText = root.findViewById(R.id.chars_numbers_text);
        this.charsLowerCaseText = root.findViewById(R.id.chars_lower_case_text);
        this.charsUpperCaseText = root.findViewById(R.id.chars_upper_case_text);
        this.charsSpecialText = root.findViewById(R.id.chars_special_text);
        this.next = root.findViewById(R.id.next);
        // The stub is wrapped in a ViewStubProxy so it can be inflated later. The cast throws if
        // error_stub is not a ViewStub.
        this.errorStub = new ViewStubProxy((ViewStub) root.findViewById(R.id.error_stub));
    }

    /**
     * Implementations bind the field, the rule lines and the button to the given model, and also
     * assign mViewModel.
     */
    public abstract void setViewModel(ResetPasswordCreatePasswordViewModel viewModel);

    public ResetPasswordCreatePasswordViewModel getViewModel() {
        return mViewModel;
    }
}
