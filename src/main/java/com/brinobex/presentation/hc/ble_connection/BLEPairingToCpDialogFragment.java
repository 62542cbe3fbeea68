package com.brinobex.presentation.hc.ble_connection;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.brinobex.home_charging.R;

import app.account.onboarding.DismissibleBottomSheetFragment;
import app.hc.connection.ui.PairingDismissListener;
import app.hc.connection.ui.PairingStateObserver;
import app.hc.connection.viewmodel.PairToCpViewModel;
import app.ui.bindings.BlePairingCpBinding;

/**
 * The pairing flow's search sheet: it tells how the search for the charge point goes
 * (PairingStateObserver); a failure shows an error whose button cancels the search.
 */
public final class BLEPairingToCpDialogFragment extends DismissibleBottomSheetFragment {

    public BlePairingCpBinding binding;

    public BLEPairingToCpDialogFragment() {
        super(false);
    }

    /** The flow's view model, which the activity holds. */
    public static PairToCpViewModel getSharedViewModel(BLEPairingToCpDialogFragment fragment) {
        return new ViewModelProvider(fragment.requireActivity()).get(PairToCpViewModel.class);
    }

    /** An error with one button, which cancels the search. */
    public static void showErrorDialog(BLEPairingToCpDialogFragment fragment, String message) {
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.hc_error_alert_title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new PairingDismissListener(fragment))
                .show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (BlePairingCpBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_ble_pairing_cp, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        binding.txtMessage.setText(R.string.hc_ble_pairing_searching);
        getSharedViewModel(this).statusLiveData.observe(getViewLifecycleOwner(), new PairingStateObserver<>(this));
    }
}
