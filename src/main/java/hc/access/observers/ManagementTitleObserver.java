/*
 * Observer that sets the management screen's title from the access preference. PlugAndCharge shows
 * the hc_plug_and_charge string and ChargeCards the hc_charge_cards string. Both are resolved
 * through the fragment, so they follow its current resources.
 */
package hc.access.observers;

import app.chargepoint.model.ChargePointAccessPreference;

import app.feedback.reports.ReceiptView;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.access_preferences.HcChargePointManagementFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ManagementTitleObserver<T> implements Observer {

    public final HcChargePointManagementFragment fragment;

    @Override
    public void onChanged(Object o) {
        ChargePointAccessPreference preference = (ChargePointAccessPreference) o;
        ReceiptView view;
        String title;
        // Matching is by equality with the two singleton instances, not by type, so a different
        // instance of either class would fall through to the throw.
        if (Intrinsics.areEqual(preference, ChargePointAccessPreference.PlugAndCharge.INSTANCE)) {
            view = fragment.getManagementView();
            title = fragment.getString(R.string.hc_plug_and_charge);
        } else {
            // Any preference other than the two singletons throws kotlin.NoWhenBranchMatchedException, so a new preference type
            // needs a branch here.
            if (!Intrinsics.areEqual(preference, ChargePointAccessPreference.ChargeCards.INSTANCE)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            view = fragment.getManagementView();
            title = fragment.getString(R.string.hc_charge_cards);
        }
        // Both branches set view and title, so each accepted preference leads to exactly one
        // showTitle call.
        view.showTitle(title);
    }

    public ManagementTitleObserver(HcChargePointManagementFragment fragment) {
        this.fragment = fragment;
    }
}
