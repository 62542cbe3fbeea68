package app.calmelio.ui.listeners;

import android.view.View;

import app.calmelio.domain.chargepoint.usecase.connection.ConnectionStatus;
import app.chargepoint.home.HcChargeTokensViewModel;

import com.brinobex.presentation.hc.main.HcCpCardsFragment;

import androidx.lifecycle.Observer;
import t1.m.b.i;

/**
 * Shows or hides the add card button from the charge point's connection status. Statuses outside
 * these groups leave the button and messages unchanged.
 */
public final class AddCardButtonObserver<T> implements r {

    public final HcCpCardsFragment fragment;

    @Override
    public void e(Object o) {
        ConnectionStatus connectionStatus = (ConnectionStatus) o;
        boolean withHiddenCTA = i.a(connectionStatus, ConnectionStatus.Active.Charging.INSTANCE)
                || i.a(connectionStatus, ConnectionStatus.Starting.Ready.INSTANCE)
                || i.a(connectionStatus, ConnectionStatus.Faulted.INSTANCE)
                || i.a(connectionStatus, ConnectionStatus.Stopped.INSTANCE)
                || i.a(connectionStatus, ConnectionStatus.Offline.INSTANCE);
        boolean changeToIdle = i.a(connectionStatus, ConnectionStatus.Active.Idle.INSTANCE);
        boolean withNoCTA = i.a(connectionStatus, ConnectionStatus.Starting.Preparing.INSTANCE)
                || i.a(connectionStatus, ConnectionStatus.Unknown.INSTANCE);
        boolean changeToFinish = i.a(connectionStatus, ConnectionStatus.Active.Finishing.INSTANCE);

        // Idle shares this branch with the busy and faulted statuses. All of them hide the button
        // and post a Dismissed message.
        if (withHiddenCTA || changeToIdle) {
            View view = HcCpCardsFragment.getBinding(fragment).btnAddCard;
            i.c(view, "binding.btnAddCard");
            view.setVisibility(View.GONE);
            HcChargeTokensViewModel viewModel = HcCpCardsFragment.getViewModel(fragment);
            HcChargeTokensViewModel.ChargeTokensState.Message message = HcChargeTokensViewModel.ChargeTokensState.Message.Dismissed.INSTANCE;
            i.d(message, "state");
            viewModel.messageState.i(message);
        } else if (withNoCTA) {
            View view = HcCpCardsFragment.getBinding(fragment).btnAddCard;
            i.c(view, "binding.btnAddCard");
            view.setVisibility(View.GONE);
            HcChargeTokensViewModel viewModel = HcCpCardsFragment.getViewModel(fragment);
            HcChargeTokensViewModel.ChargeTokensState.Message message = HcChargeTokensViewModel.ChargeTokensState.Message.Cleared.INSTANCE;
            i.d(message, "state");
            viewModel.messageState.i(message);
        } else if (changeToFinish) {
            View view = HcCpCardsFragment.getBinding(fragment).btnAddCard;
            i.c(view, "binding.btnAddCard");
            view.setVisibility(View.VISIBLE);
            HcChargeTokensViewModel viewModel = HcCpCardsFragment.getViewModel(fragment);
            viewModel.shouldLoadCards();
        }
    }

    public AddCardButtonObserver(HcCpCardsFragment fragment) {
        this.fragment = fragment;
    }
}
