package app.util.rx;

import com.brinobex.presentation.hc.main.CalmeLioMainActivity;
import com.brinobex.presentation.hc.main.HCMyChargePointFragment;

import app.chargepoint.home.ViewStateUpdater;
import app.chargepoint.home.HcMainViewModel;
import app.chargepoint.home.MyChargePointViewModel;
import app.chargepoint.usecase.ConnectionState.ConnectionStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The "My charge point" tab's taps, by the index the fragment gives each stream:
 * 0, the status row: retry, i.e. connect again, or read the charge point's state again if
 * connected; 1, the not-activated row's button: activation; 2, the charge token row's arrow: the
 * charge cards tab, to pick another one.
 */
public final class ViewEventConsumer implements Function1<Unit, Unit> {

    public final int index;
    public final HCMyChargePointFragment fragment;

    public ViewEventConsumer(int index, HCMyChargePointFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Unit click) {
        switch (index) {
            case 0:
                retry();
                break;
            case 1:
                new app.calmelio.ui.listeners.ActivateChargePointObserver<>((CalmeLioMainActivity) fragment.requireActivity()).onChanged(true);
                break;
            case 2:
                HCMyChargePointFragment.getSharedViewModel(fragment).selectTab(HcMainViewModel.HcTab.CardsTab.INSTANCE);
                break;
            default:
                throw new IllegalArgumentException("no tap " + index);
        }
        return Unit.INSTANCE;
    }

    private void retry() {
        CalmeLioMainActivity activity = (CalmeLioMainActivity) fragment.requireActivity();
        MyChargePointViewModel viewModel = HCMyChargePointFragment.getViewModel(fragment);
        if (HCMyChargePointFragment.getSharedViewModel(fragment).cpConnectionStateData.getValue()
                == ConnectionStatus.Active.Finishing.INSTANCE) {
            io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.observable(
                    viewModel.chargingState.invoke().subscribeOn(viewModel.io).observeOn(viewModel.ui),
                    new ViewStateUpdater(viewModel), null, null), viewModel.disposables);
        } else {
            activity.cpConnection.initConnection(activity.connectionScheduler);
        }
        viewModel.observeSerialAndPreferences();
    }
}
