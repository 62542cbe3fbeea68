package app.ui.bindings;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.databinding.ViewStubProxy;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.widget.design.ActionButton;

import app.account.flow.viewmodel.LegalViewModel;

/**
 * Binding of the legal step (fragment_add_account_legal): the conditions text with its links, the
 * Next button and the error stub; the view model is its variable.
 */
public abstract class AddAccountLegalBinding extends AbstractViewBinding {

    public final TextView conditionsText;

    public final ActionButton next;

    public final ViewStubProxy errorStub;

    public AddAccountLegalBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.conditionsText = root.findViewById(R.id.conditions_text);
        this.next = root.findViewById(R.id.next);
        this.errorStub = new ViewStubProxy((ViewStub) root.findViewById(R.id.error_stub));
    }

    public abstract void setViewModel(LegalViewModel viewModel);
}
