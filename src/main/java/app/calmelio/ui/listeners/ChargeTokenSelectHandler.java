/*
 * A one-argument callback that passes a chosen charge token to the cards view model's
 * selectChargeToken function and returns Unit. Its only state is the fragment it reads the view
 * model from.
 */
package app.calmelio.ui.listeners;

import app.chargepoint.model.ChargeToken;
import app.chargepoint.home.HcChargeTokensViewModel;

import com.brinobex.presentation.hc.main.HcCpCardsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChargeTokenSelectHandler extends Lambda<Unit> implements Function1<ChargeToken, Unit> {
    public final HcCpCardsFragment fragment;

    @Override
    public Unit invoke(ChargeToken chargeToken) {
        // A null token throws here, before the view model is looked up.
        Intrinsics.checkNotNullParameter(chargeToken, "it");
        HcChargeTokensViewModel viewModel = HcCpCardsFragment.getViewModel(fragment);
        Intrinsics.checkNotNullParameter(chargeToken, "chargeToken");
        viewModel.selectChargeToken.invoke(chargeToken);
        return Unit.INSTANCE;
    }

    public ChargeTokenSelectHandler(HcCpCardsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
