package app.core.presentation.homecharging.main;

import androidx.lifecycle.Observer;

import com.brinobex.presentation.hc.main.HCMyChargePointFragment;

import app.chargepoint.home.MyChargePointViewModel;

/**
 * Hands the home state (the selected charge token) to the "My charge point" tab's view (charge token row).
 */
public final class HomeObserver<T> implements Observer<MyChargePointViewModel.HomeState> {

    public final HCMyChargePointFragment fragment;

    public HomeObserver(HCMyChargePointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(MyChargePointViewModel.HomeState value) {
        fragment.getHcMyChargePointView().showDetail(value);
    }
}
