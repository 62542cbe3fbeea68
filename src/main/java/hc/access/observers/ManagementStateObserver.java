/*
 * Observer that passes each availability result unchanged to the management fragment's view for
 * display.
 */
package hc.access.observers;

import app.chargepoint.usecase.AvailabilityUseCase;

import app.feedback.reports.ReceiptView;

import com.brinobex.presentation.hc.access_preferences.HcChargePointManagementFragment;

import androidx.lifecycle.Observer;

public final class ManagementStateObserver<T> implements Observer {

    public final HcChargePointManagementFragment fragment;

    @Override
    public void onChanged(Object o) {
        AvailabilityUseCase.Result it = (AvailabilityUseCase.Result) o;
        // The view is fetched on each change rather than kept, so the observer always writes to
        // whatever the fragment currently returns.
        ReceiptView view = fragment.getManagementView();
        view.showAvailability(it);
    }

    public ManagementStateObserver(HcChargePointManagementFragment fragment) {
        this.fragment = fragment;
    }
}
