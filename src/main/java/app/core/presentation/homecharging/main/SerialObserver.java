package app.core.presentation.homecharging.main;

import androidx.lifecycle.Observer;

import com.brinobex.presentation.hc.main.HCMyChargePointFragment;

import app.chargepoint.home.MyChargePointViewModel;

/**
 * Hands the charge point's serial to the "My charge point" tab's view (serial row).
 */
public final class SerialObserver<T> implements Observer<MyChargePointViewModel.SerialState> {

    public final HCMyChargePointFragment fragment;

    public SerialObserver(HCMyChargePointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(MyChargePointViewModel.SerialState value) {
        fragment.getHcMyChargePointView().showFilter(value);
    }
}
