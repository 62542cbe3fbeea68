/*
 * Binds the company code setup screen by handing the shared base its toolbar, code layout and next
 * button, all found by id on the root, then links the code field to each view model that is set.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.shared.databinding.SetupCompanyCodeBinding;
import com.brinobex.home_charging.R;

import app.account.flow.CompanyCodeViewModel;

/**
 * Binding of activity_setup_company_code: the code field is two-way bound to the view model's
 * companyCode.
 */
public class ActivitySetupCompanyCodeBinding extends SetupCompanyCodeBinding {

    public ActivitySetupCompanyCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.toolbar), root.findViewById(R.id.company_code_layout),
                root.findViewById(R.id.next));
    }

    @Override
    public void setViewModel(CompanyCodeViewModel viewModel) {
        this.mViewModel = viewModel;
        // This runs each time a view model is set, so the text field stays in step with that
        // model's companyCode from then on.
        FragmentLoginBinding.bindTwoWay(companyCodeLayout.getEditText(), viewModel.getCompanyCode());
    }
}
