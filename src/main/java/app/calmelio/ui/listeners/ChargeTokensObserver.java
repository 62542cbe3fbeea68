package app.calmelio.ui.listeners;

import app.chargepoint.home.HcChargeTokensViewModel;
import app.calmelio.ui.views.HcChargeTokensView;

import com.brinobex.presentation.hc.main.HcCpCardsFragment;

import androidx.lifecycle.Observer;
import t1.m.b.i;

/**
 * Renders each charge tokens state into the fragment's token view.
 */
public final class ChargeTokensObserver<T> implements r {
    public final HcCpCardsFragment fragment;

    @Override
    public void e(Object o) {
        HcChargeTokensViewModel.ChargeTokensState chargeTokensState = (HcChargeTokensViewModel.ChargeTokensState) o;
        HcChargeTokensView chargeTokensView = fragment.hcChargeTokensView;
        // A missing token view never reaches render, because this branch cannot return normally.
        if (chargeTokensView == null) {
            i.g("hcChargeTokensView");
            throw null;
        }
        i.c(chargeTokensState, "it");
        chargeTokensView.render(chargeTokensState);
    }

    public ChargeTokensObserver(HcCpCardsFragment fragment) {
        this.fragment = fragment;
    }
}
