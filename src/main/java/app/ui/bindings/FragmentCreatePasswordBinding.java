/*
 * Connects the password step's input to the shared ConnectionViewModel and mirrors five Boolean
 * password-rule values onto their text lines. The constructor finds the views once and wraps the
 * error ViewStub in a ViewStubProxy; setViewModel then binds the field both ways through
 * FragmentLoginBinding.bindTwoWay and subscribes each rule's LiveData with the binding's lifecycle
 * owner. This class decides no rule itself: it only renders the Boolean values it receives.
 */
package app.ui.bindings;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.widget.design.ActionButton;
import com.brinobex.presentation.mobile.widget.design.InputLayout;

import app.account.flow.ConnectionViewModel;

/**
 * Binding of fragment_create_password, the sign-up's password step: the field is two-way bound to
 * the new account's password, and each of the five rule lines is checked (activated) while the
 * password meets it.
 */
public class FragmentCreatePasswordBinding extends AbstractViewBinding {

    public final InputLayout passwordLayout;

    public final TextView minCharsText;

    public final TextView charsNumbersText;

    public final TextView charsLowerCaseText;

    public final TextView charsUpperCaseText;

    public final TextView charsSpecialText;

    public final ActionButton next;

    public final ViewStubProxy errorStub;

    public FragmentCreatePasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.passwordLayout = root.findViewById(R.id.text_input_layout_2);
        this.minCharsText = root.findViewById(R.id.min_chars_text);
        this.charsNumbersText = root.findViewById(R.id.chars_numbers_text);
        this.charsLowerCaseText = root.findViewById(R.id.chars_lower_case_text);
        this.charsUpperCaseText = root.findViewById(R.id.chars_upper_case_text);
        this.charsSpecialText = root.findViewById(R.id.chars_special_text);
        this.next = root.findViewById(R.id.next);
        // ViewStubProxy holds the stub until it is inflated and then the inflated view; the cast
        // assumes the view with the error_stub id is a ViewStub.
        this.errorStub = new ViewStubProxy((ViewStub) root.findViewById(R.id.error_stub));
    }

    public void setViewModel(ConnectionViewModel viewModel) {
        // getEditText() gives the InputLayout's inner field; the model's current password, when
        // not null, is written into it before edits are watched, and each later edit is copied
        // back to the model.
        FragmentLoginBinding.bindTwoWay(passwordLayout.getEditText(), viewModel.getPassword());
        LifecycleOwner owner = getLifecycleOwner();
        check(owner, viewModel.getPasswordLongEnough(), minCharsText);
        check(owner, viewModel.getPasswordHasNumber(), charsNumbersText);
        check(owner, viewModel.getPasswordHasLowercase(), charsLowerCaseText);
        check(owner, viewModel.getPasswordHasUppercase(), charsUpperCaseText);
        check(owner, viewModel.getPasswordHasSpecialChar(), charsSpecialText);
    }

    /** Checks the rule's line while the password meets the rule. */
    static void check(LifecycleOwner owner, LiveData<Boolean> rule, final TextView line) {
        // Each rule is observed separately with the same owner, so its line updates as soon as
        // that rule's value changes, independently of the other four.
        rule.observe(owner, met -> {
            // A null value counts as not met, since Boolean.TRUE.equals(null) is false: the line
            // is then deactivated and drawn at half opacity, just like an explicit false.
            line.setActivated(Boolean.TRUE.equals(met));
            line.setAlpha(Boolean.TRUE.equals(met) ? 1f : 0.5f);
        });
    }
}
