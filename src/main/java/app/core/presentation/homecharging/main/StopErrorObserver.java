package app.core.presentation.homecharging.main;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.main.HCMyChargePointFragment;

import app.calmelio.ui.listeners.MyChargePointRetryListener;

/**
 * Tells the user when the charge point refused a start or a stop (the view model's stop error):
 * a dialog that can lead to the charge cards, to pick another one.
 */
public final class StopErrorObserver<T> implements Observer<Boolean> {

    public final HCMyChargePointFragment fragment;

    public StopErrorObserver(HCMyChargePointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean failed) {
        if (Boolean.TRUE.equals(failed)) {
            new AlertDialog.Builder(fragment.requireContext())
                    .setTitle(R.string.hc_charging_error_title)
                    .setMessage(R.string.hc_charging_error_message)
                    .setPositiveButton(android.R.string.ok, null)
                    .setNeutralButton(R.string.hc_charging_error_cards, new MyChargePointRetryListener(fragment))
                    .show();
        }
    }
}
