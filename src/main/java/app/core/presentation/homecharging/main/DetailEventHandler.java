package app.core.presentation.homecharging.main;

import com.brinobex.presentation.hc.main.HCMyChargePointFragment;

import app.chargepoint.home.MyChargePointViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on the start/stop button, with the home state it was made in: the view model starts a
 * session with the selected token, or stops the running one.
 */
public final class DetailEventHandler implements Function1<MyChargePointViewModel.HomeState, Unit> {

    public final HCMyChargePointFragment fragment;

    public DetailEventHandler(HCMyChargePointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(MyChargePointViewModel.HomeState homeState) {
        fragment.viewModel.startOrStopCharging(homeState);
        return Unit.INSTANCE;
    }
}
