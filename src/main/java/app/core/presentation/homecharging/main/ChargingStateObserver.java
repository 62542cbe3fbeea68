package app.core.presentation.homecharging.main;

import androidx.lifecycle.Observer;

import com.brinobex.presentation.hc.main.HCMyChargePointFragment;

import app.chargepoint.home.MyChargePointViewModel;

/**
 * Hands the charging state the view model shows to the "My charge point" tab's view (status rows and start/stop button).
 */
public final class ChargingStateObserver<T> implements Observer<MyChargePointViewModel.ChargeUiState> {

    public final HCMyChargePointFragment fragment;

    public ChargingStateObserver(HCMyChargePointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(MyChargePointViewModel.ChargeUiState value) {
        fragment.getHcMyChargePointView().showSort(value);
    }
}
