/*
 * Maps each charge point connection status onto the cards screen. It decides whether the add-card
 * button is shown and which message state the cards view model publishes. Statuses fall into four
 * groups, checked in order, and a status outside all of them, null included, changes nothing. The
 * binding and view model are fetched from the fragment through its static accessors on every
 * update rather than held here.
 */
package app.calmelio.ui.listeners;

import android.view.View;

import app.chargepoint.usecase.ConnectionState.ConnectionStatus;
import app.chargepoint.home.HcChargeTokensViewModel;

import com.brinobex.presentation.hc.main.HcCpCardsFragment;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class AddCardButtonObserver<T> implements Observer {

    public final HcCpCardsFragment fragment;

    @Override
    public void onChanged(Object o) {
        ConnectionStatus connectionStatus = (ConnectionStatus) o;
        // Charging, ready, faulted, stopped and offline hide the button and dismiss any message.
        // Idle takes the same path, so these two flags lead into one branch.
        boolean withHiddenCTA = Intrinsics.areEqual(connectionStatus, ConnectionStatus.Active.Charging.INSTANCE)
                || Intrinsics.areEqual(connectionStatus, ConnectionStatus.Starting.Ready.INSTANCE)
                || Intrinsics.areEqual(connectionStatus, ConnectionStatus.Faulted.INSTANCE)
                || Intrinsics.areEqual(connectionStatus, ConnectionStatus.Stopped.INSTANCE)
                || Intrinsics.areEqual(connectionStatus, ConnectionStatus.Offline.INSTANCE);
        boolean changeToIdle = Intrinsics.areEqual(connectionStatus, ConnectionStatus.Active.Idle.INSTANCE);
        // Preparing and unknown also hide the button, but they clear the message instead of
        // dismissing it.
        boolean withNoCTA = Intrinsics.areEqual(connectionStatus, ConnectionStatus.Starting.Preparing.INSTANCE)
                || Intrinsics.areEqual(connectionStatus, ConnectionStatus.Unknown.INSTANCE);
        boolean changeToFinish = Intrinsics.areEqual(connectionStatus, ConnectionStatus.Active.Finishing.INSTANCE);

        if (withHiddenCTA || changeToIdle) {
            View view = HcCpCardsFragment.getBinding(fragment).btnAddCard;
            Intrinsics.checkNotNullExpressionValue(view, "binding.btnAddCard");
            view.setVisibility(View.GONE);
            HcChargeTokensViewModel viewModel = HcCpCardsFragment.getViewModel(fragment);
            HcChargeTokensViewModel.ChargeTokensState.Message message = HcChargeTokensViewModel.ChargeTokensState.Message.Dismissed.INSTANCE;
            Intrinsics.checkNotNullParameter(message, "state");
            // postValue hands the message to the LiveData for delivery on the main thread, so
            // observers see it on a later main-thread pass rather than during this call.
            viewModel.messageState.postValue(message);
        } else if (withNoCTA) {
            View view = HcCpCardsFragment.getBinding(fragment).btnAddCard;
            Intrinsics.checkNotNullExpressionValue(view, "binding.btnAddCard");
            view.setVisibility(View.GONE);
            HcChargeTokensViewModel viewModel = HcCpCardsFragment.getViewModel(fragment);
            HcChargeTokensViewModel.ChargeTokensState.Message message = HcChargeTokensViewModel.ChargeTokensState.Message.Cleared.INSTANCE;
            Intrinsics.checkNotNullParameter(message, "state");
            viewModel.messageState.postValue(message);
        } else if (changeToFinish) {
            View view = HcCpCardsFragment.getBinding(fragment).btnAddCard;
            Intrinsics.checkNotNullExpressionValue(view, "binding.btnAddCard");
            view.setVisibility(View.VISIBLE);
            HcChargeTokensViewModel viewModel = HcCpCardsFragment.getViewModel(fragment);
            // Finishing is the only group that shows the button again, and it asks the view model
            // to load the cards.
            viewModel.shouldLoadCards();
        }
    }

    public AddCardButtonObserver(HcCpCardsFragment fragment) {
        this.fragment = fragment;
    }
}
