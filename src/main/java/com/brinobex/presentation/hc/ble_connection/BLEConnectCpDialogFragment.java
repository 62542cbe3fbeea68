package com.brinobex.presentation.hc.ble_connection;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.HcPrimaryButtonView;

import app.account.onboarding.DismissibleBottomSheetFragment;
import app.ext.AppExtensionsKt;
import app.hc.connection.ui.BleConnectObserver;
import app.hc.connection.ui.ConnectCpEnabledSetter;
import app.hc.connection.viewmodel.PairToCpViewModel;
import app.ui.bindings.BleConnectCpBinding;

/**
 * The pairing flow's first sheet: connect to the charge point. A tap asks to turn Bluetooth on or
 * for the location permission when they are missing (BleConnectObserver), else starts the search.
 */
public final class BLEConnectCpDialogFragment extends DismissibleBottomSheetFragment {

    public BleConnectCpBinding binding;
    /** Whether the location permission the search needs is granted, as last checked. */
    public Boolean hasLocationPermission = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (BleConnectCpBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_ble_connect_cp, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        PairToCpViewModel viewModel = new ViewModelProvider(requireActivity()).get(PairToCpViewModel.class);
        viewModel.bleState.observe(getViewLifecycleOwner(), new BleConnectObserver<>(this));
        AppExtensionsKt.checkPermissions(this, new ConnectCpEnabledSetter(this));
        binding.btnConnect.setTextButton(getString(R.string.hc_ble_connect_button));
        binding.btnConnect.setState(HcPrimaryButtonView.ButtonState.Idle.INSTANCE);
        binding.btnConnect.setActionRequired(() -> {
            BluetoothAdapter adapter = requireContext().getSystemService(BluetoothManager.class).getAdapter();
            viewModel.connect(adapter != null && adapter.isEnabled(), hasLocationPermission);
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The answer is kept, not asked again: a refusal leaves the search waiting for the next tap.
        hasLocationPermission = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}
