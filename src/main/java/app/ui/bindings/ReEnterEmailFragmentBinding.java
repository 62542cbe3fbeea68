/*
 * Looks up the email field and the Next button by id at construction, and wraps the error ViewStub
 * in a ViewStubProxy so the error view can be inflated later. The view model lives in mViewModel:
 * subclasses store it through setViewModel and getViewModel reads it back.
 */
package app.ui.bindings;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.ViewStubProxy;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.widget.design.ActionButton;
import com.brinobex.presentation.mobile.widget.design.InputLayout;

import app.mobile.presentation.flow.reenter.ReEnterEmailViewModel;

/**
 * Binding of the re-enter-email step (fragment_re_enter_email): the email field, the Next button
 * and the error stub; the view model is its variable.
 */
public abstract class ReEnterEmailFragmentBinding extends AbstractViewBinding {

    public final InputLayout emailLayout;

    public final ActionButton next;

    public final ViewStubProxy errorStub;

    /**
     * Null until a subclass's setViewModel stores one.
     */
    protected ReEnterEmailViewModel mViewModel;

    public ReEnterEmailFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.emailLayout = root.findViewById(R.id.email_layout);
        this.next = root.findViewById(R.id.next);
        // The cast requires error_stub to be a ViewStub in the layout.
        this.errorStub = new ViewStubProxy((ViewStub) root.findViewById(R.id.error_stub));
    }

    public abstract void setViewModel(ReEnterEmailViewModel viewModel);

    public ReEnterEmailViewModel getViewModel() {
        return mViewModel;
    }
}
