/*
 * Turns each connection status into the my-charge-point screen's UI state. Statuses fall into four
 * groups, checked in order: idle, an error group, a ready group and finishing. Any other value,
 * null included, does nothing. Each branch sets a ChargeUiState on the fragment's view model, and
 * every branch except idle also calls observeSerialAndPreferences. The idle and finishing branches
 * schedule a DelayedRunnable on the app bar two seconds later, tagged 0 and 1 respectively, with
 * this observer passed in.
 */
package app.calmelio.ui.listeners;

import android.view.View;

import app.chargepoint.usecase.ChargingStateUseCase.ChargingState;
import app.chargepoint.usecase.ConnectionState.ConnectionStatus;
import app.chargepoint.home.ViewStateUpdater;
import app.chargepoint.home.MyChargePointViewModel;

import com.brinobex.presentation.hc.main.HCMyChargePointFragment;

import io.reactivex.Observable;

import androidx.lifecycle.Observer;
import shared.DelayedRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class MyChargePointStateObserver<T> implements Observer {
    public final HCMyChargePointFragment fragment;

    @Override
    public void onChanged(Object o) {
        ConnectionStatus connectionStatus = (ConnectionStatus) o;
        boolean changeToIdle = Intrinsics.areEqual(connectionStatus, ConnectionStatus.Active.Idle.INSTANCE);
        // Charging, ready, faulted, stopped and offline map to the stopped-error state. This is
        // the same group that hides the button in AddCardButtonObserver.
        boolean changeToError = Intrinsics.areEqual(connectionStatus, ConnectionStatus.Active.Charging.INSTANCE)
                || Intrinsics.areEqual(connectionStatus, ConnectionStatus.Starting.Ready.INSTANCE)
                || Intrinsics.areEqual(connectionStatus, ConnectionStatus.Faulted.INSTANCE)
                || Intrinsics.areEqual(connectionStatus, ConnectionStatus.Stopped.INSTANCE)
                || Intrinsics.areEqual(connectionStatus, ConnectionStatus.Offline.INSTANCE);
        // Preparing and unknown map to the stopped-ready state.
        boolean changeToReady = Intrinsics.areEqual(connectionStatus, ConnectionStatus.Starting.Preparing.INSTANCE)
                || Intrinsics.areEqual(connectionStatus, ConnectionStatus.Unknown.INSTANCE);
        boolean changeToFinish = Intrinsics.areEqual(connectionStatus, ConnectionStatus.Active.Finishing.INSTANCE);

        if (changeToIdle) {
            // postDelayed queues the runnable on the view's message queue for 2000 ms later. The
            // UI state on the next line is set at once, before the runnable runs.
            HCMyChargePointFragment.getBinding(fragment).appBar.postDelayed(new DelayedRunnable(0, this), 2000L);
            HCMyChargePointFragment.getViewModel(fragment).setUiState(MyChargePointViewModel.ChargeUiState.Idle.INSTANCE);
        } else if (changeToError) {
            View view = HCMyChargePointFragment.getBinding(fragment).appBar;
            Intrinsics.checkNotNullExpressionValue(view, "binding.appBar");
            // INVISIBLE hides the app bar but keeps its layout space, unlike GONE.
            view.setVisibility(View.INVISIBLE);
            HCMyChargePointFragment.getViewModel(fragment).setUiState(MyChargePointViewModel.ChargeUiState.Pending.Stopped.StoppedError.INSTANCE);
            HCMyChargePointFragment.getViewModel(fragment).observeSerialAndPreferences();
        } else if (changeToReady) {
            View view = HCMyChargePointFragment.getBinding(fragment).appBar;
            Intrinsics.checkNotNullExpressionValue(view, "binding.appBar");
            view.setVisibility(View.INVISIBLE);
            HCMyChargePointFragment.getViewModel(fragment).setUiState(MyChargePointViewModel.ChargeUiState.Pending.Stopped.StoppedReady.INSTANCE);
            HCMyChargePointFragment.getViewModel(fragment).observeSerialAndPreferences();
        } else if (changeToFinish) {
            HCMyChargePointFragment.getBinding(fragment).appBar.postDelayed(new DelayedRunnable(1, this), 2000L);
            HCMyChargePointFragment.getViewModel(fragment).setUiState(MyChargePointViewModel.ChargeUiState.Pending.PendingStart.INSTANCE);
            MyChargePointViewModel viewModel = HCMyChargePointFragment.getViewModel(fragment);
            // subscribe on the background scheduler, deliver on the ui scheduler
            Observable<ChargingState> observable = viewModel.chargingState.invoke().subscribeOn(viewModel.io).observeOn(viewModel.ui);
            Intrinsics.checkNotNullExpressionValue(observable, "chargingState.invoke()\n \u2026           .observeOn(ui)");
            // Each charging state goes to ViewStateUpdater on the ui scheduler. The subscription
            // joins the view model's disposables, so clearing them stops it, and every finishing
            // status adds another subscription.
            io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.observable(observable, new ViewStateUpdater(viewModel), null, null), viewModel.disposables);
            HCMyChargePointFragment.getViewModel(fragment).observeSerialAndPreferences();
        }
    }

    public MyChargePointStateObserver(HCMyChargePointFragment fragment) {
        this.fragment = fragment;
    }
}
