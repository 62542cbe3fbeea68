/*
 * Applies a company-code check result to the screen. A valid code marks the action successful,
 * clears the error and posts the Continue navigation. A result equal to Invalid resets the action
 * to idle and posts the error text.
 */
package app.account.flow;

import app.core.company.CompanyCodeResult;
import app.ui.items.BaseStatefulViewModel;
import app.ui.items.StatefulViewModel;
import com.brinobex.presentation.mobile.viewmodel.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompanyCodeHandler extends kotlin.jvm.internal.Lambda<Unit> implements Function1<CompanyCodeResult, Unit> {
    public final CompanyCodeViewModel owner;
    public final BaseStatefulViewModel stateHolder;

    public CompanyCodeHandler(CompanyCodeViewModel companyCodeViewModel, BaseStatefulViewModel baseStatefulViewModel) {
        super(1);
        this.owner = companyCodeViewModel;
        this.stateHolder = baseStatefulViewModel;
    }

    @Override
    public Unit invoke(CompanyCodeResult result) {
        boolean valid = result instanceof CompanyCodeResult.Valid;
        int id = StatefulViewModel.ID;
        // Any result that is not Valid sets IDLE, including results other than Invalid. For those
        // other results, the error and navigation values are left untouched.
        State state = valid ? StatefulViewModel.States.SUCCESS : StatefulViewModel.States.IDLE;
        this.stateHolder.setState(state);
        if (valid) {
            // postValue may be called from any thread; the value reaches observers later, on the
            // main thread.
            this.owner.error.postValue(null);
            this.owner.navigation.postValue(CompanyCodeViewModel.Navigation.Continue.INSTANCE);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(result, CompanyCodeResult.Invalid.INSTANCE)) {
            CompanyCodeViewModel viewModel = this.owner;
            viewModel.error.postValue(viewModel.res.getString(com.brinobex.home_charging.R.string.onb_company_code_error));
        }
        return Unit.INSTANCE;
    }
}
