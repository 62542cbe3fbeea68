/*
 * LiveData observer for the access preference screen. It watches the connection status and leaves
 * that screen for the hc_more destination whenever the status is anything other than
 * Active.Finishing.
 */
package hc.access.observers;

import android.view.View;

import app.chargepoint.usecase.ConnectionState;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.access_preferences.HcChargePointAccessPreferenceFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class AccessNavigationObserver<T> implements Observer {

    public final HcChargePointAccessPreferenceFragment fragment;

    @Override
    public void onChanged(Object status) {
        // Only the connected status (Active.Finishing) stays put. Every other status navigates, so repeated ones
        // trigger navigation again.
        if (!Intrinsics.areEqual((ConnectionState.ConnectionStatus) status, ConnectionState.ConnectionStatus.Active.Finishing.INSTANCE)) {
            // The fragment must still have a view when a status arrives; checkNotNull throws if
            // getView returns null, so this observer has to be tied to the view's lifecycle.
            View view = fragment.getView();
            Intrinsics.checkNotNull(view);
            androidx.navigation.Navigation.findNavController(view)
                .navigate(
                    R.id.action_hcChargePointAccessPreferenceFragment_to_hc_more
                    , null, null
                );
        }
    }

    public AccessNavigationObserver(HcChargePointAccessPreferenceFragment fragment) {
        this.fragment = fragment;
    }
}
