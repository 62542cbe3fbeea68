/*
 * Passes each charge token state from the view model to the fragment's token view, which renders
 * it.
 */
package app.calmelio.ui.listeners;

import app.chargepoint.home.HcChargeTokensViewModel;
import app.calmelio.ui.views.HcChargeTokensView;

import com.brinobex.presentation.hc.main.HcCpCardsFragment;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ChargeTokensObserver<T> implements Observer {
    public final HcCpCardsFragment fragment;

    @Override
    public void onChanged(Object o) {
        HcChargeTokensViewModel.ChargeTokensState chargeTokensState = (HcChargeTokensViewModel.ChargeTokensState) o;
        HcChargeTokensView chargeTokensView = fragment.hcChargeTokensView;
        // The view is a late-initialized fragment property. If it is still null when a state
        // arrives, an UninitializedPropertyAccessException is thrown, so this observer must only
        // receive states after the view is assigned.
        if (chargeTokensView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hcChargeTokensView");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(chargeTokensState, "it");
        chargeTokensView.render(chargeTokensState);
    }

    public ChargeTokensObserver(HcCpCardsFragment fragment) {
        this.fragment = fragment;
    }
}
