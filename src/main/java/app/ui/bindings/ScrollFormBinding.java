/*
 * Base for a scrolling form bound to a ResetPasswordEnterEmailViewModel. The constructor stores
 * the text input, its InputLayout, a ViewStubProxy, the ScrollView and the included
 * ViewAction2Binding as final fields. The mutable emailLayout, errorStub and next fields are not
 * set in this class and stay null until a subclass assigns them.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.brinobex.businessapp.databinding.ViewAction2Binding;
import com.brinobex.presentation.mobile.widget.design.InputLayout;

import app.account.flow.ResetPasswordEnterEmailViewModel;

public abstract class ScrollFormBinding extends ViewDataBinding {
    public final ViewAction2Binding actionLayout;

    /**
     * A ViewStubProxy stands in for a ViewStub, so the view it refers to may not be inflated yet.
     */
    public final androidx.databinding.ViewStubProxy dataSource;

    public final InputLayout inputLayout;

    public final ScrollView scrollView;

    public final TextInputEditText textInput;

    public ResetPasswordEnterEmailViewModel viewModel;

    /** The names the enter-email form reads its field, error stub and button by. */
    public InputLayout emailLayout;

    public androidx.databinding.ViewStubProxy errorStub;

    public com.brinobex.presentation.mobile.widget.design.ActionButton next;

    public ScrollFormBinding(Object obj, View view, int i, TextInputEditText textInputEditText,
            InputLayout inputLayout2, androidx.databinding.ViewStubProxy dataSource, ScrollView scrollView2, ViewAction2Binding viewAction2Binding,
            TextView textView) {
        super(obj, view, i);
        this.textInput = textInputEditText;
        this.inputLayout = inputLayout2;
        this.dataSource = dataSource;
        this.scrollView = scrollView2;
        this.actionLayout = viewAction2Binding;
    }

    public abstract void setViewModel(ResetPasswordEnterEmailViewModel resetPasswordEnterEmailViewModel);
}
