/*
 * Runs when the user confirms deleting a charge token. It asks the cards view model to delete that
 * token, subscribing on the io scheduler and observing on the ui scheduler. ResultPoster posts
 * each result to the view model's deleteResult holder, and errors go to DeleteErrorLogger. The
 * subscription is added to the view model's disposables.
 */
package app.calmelio.ui.listeners;

import android.content.DialogInterface;

import app.chargepoint.model.ChargeToken;
import app.calmelio.domain.chargepoint.usecase.deletetoken.DeleteTokenResult;
import app.chargepoint.home.DeleteErrorLogger;
import app.chargepoint.home.HcChargeTokensViewModel;
import app.chargepoint.home.ResultPoster;

import com.brinobex.presentation.hc.main.HcCpCardsFragment;

import io.reactivex.Observable;

import app.ext.SubscribeBy;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteCardConfirmListener implements DialogInterface.OnClickListener {
    public final HcCpCardsFragment fragment;
    public final ChargeToken chargeToken;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HcChargeTokensViewModel viewModel = HcCpCardsFragment.getViewModel(fragment);
        Intrinsics.checkNotNullParameter(chargeToken, "chargeToken");
        // subscribe on the background scheduler, deliver on the ui scheduler
        Observable<DeleteTokenResult> observable = viewModel.deleteChargeToken.invoke(chargeToken).subscribeOn(viewModel.io).observeOn(viewModel.ui);
        Intrinsics.checkNotNullExpressionValue(observable, "deleteChargeToken.invoke\u2026           .observeOn(ui)");
        // Adding the subscription to the view model's disposables means it is disposed when those
        // disposables are cleared. Each confirmation click starts one more subscription.
        io.reactivex.rxkotlin.DisposableKt.addTo(SubscribeBy.observable(observable, new ResultPoster(viewModel.deleteResult), new DeleteErrorLogger(viewModel), null), viewModel.disposables);
    }

    public DeleteCardConfirmListener(HcCpCardsFragment fragment, ChargeToken chargeToken) {
        this.fragment = fragment;
        this.chargeToken = chargeToken;
    }
}
