/*
 * Shows the pairing flow's final sheet, a plain inflated layout. Once the activity exists, its
 * Done button is wired to report success to the hosting activity and close it.
 */
package com.brinobex.presentation.hc.ble_connection;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.HcPrimaryButtonView;

import app.account.onboarding.DismissibleBottomSheetFragment;

/**
 * The pairing flow's last sheet: the charge point is connected. Done ends the flow with RESULT_OK.
 */
public final class BLEConnectedCpDialogFragment extends DismissibleBottomSheetFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ble_connected_cp, container, false);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The button is found in the view returned by onCreateView; requireView throws if that
        // view does not exist.
        HcPrimaryButtonView done = requireView().findViewById(R.id.btn_done);
        done.setTextButton(getString(R.string.hc_cp_activated_done));
        done.setState(HcPrimaryButtonView.ButtonState.Idle.INSTANCE);
        done.setActionRequired(() -> {
            // The result is set before finish, so it is the result handed back to the caller when
            // the activity closes.
            requireActivity().setResult(Activity.RESULT_OK);
            requireActivity().finish();
        });
    }
}
