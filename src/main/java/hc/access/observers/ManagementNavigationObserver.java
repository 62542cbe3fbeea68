/*
 * Same navigation rule as the access preference screen, applied to the management screen: a
 * connection status other than Active.Finishing sends the user to hc_more through this fragment's
 * own action.
 */
package hc.access.observers;

import android.view.View;

import app.chargepoint.usecase.ConnectionState;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.access_preferences.HcChargePointManagementFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ManagementNavigationObserver<T> implements Observer {

    public final HcChargePointManagementFragment fragment;

    @Override
    public void onChanged(Object status) {
        // Only the connected status (Active.Finishing) keeps the screen. Each other status navigates, once per emission.
        if (!Intrinsics.areEqual((ConnectionState.ConnectionStatus) status, ConnectionState.ConnectionStatus.Active.Finishing.INSTANCE)) {
            // Requires the fragment's view to exist when a status is delivered; a null view makes
            // checkNotNull throw before any navigation happens.
            View view = fragment.getView();
            Intrinsics.checkNotNull(view);
            androidx.navigation.Navigation.findNavController(view)
                .navigate(
                    R.id.action_hcChargePointManagementFragment_to_hc_more
                    , null, null
                );
        }
    }

    public ManagementNavigationObserver(HcChargePointManagementFragment fragment) {
        this.fragment = fragment;
    }
}
