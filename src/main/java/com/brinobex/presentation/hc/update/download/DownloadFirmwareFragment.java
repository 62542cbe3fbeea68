/*
 * Drives the firmware download screen from the hosting flow activity's view model. One observer
 * follows download progress. Another follows the Bluetooth connection state after firmwareStatus
 * maps it to a connection status. getInstallButtonState combines both values into the install
 * button's state, which starts out disabled. Install opens the transmit flow and finishes this
 * activity.
 */
package com.brinobex.presentation.hc.update.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Transformations;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.update.transmit.TransmitFirmwareUpdateFlowActivity;
import com.brinobex.ui_components.views.HcPrimaryButtonView.ButtonState;

import app.account.onboarding.BaseFragment;
import app.chargepoint.usecase.ConnectionState.ConnectionStatus;
import app.chargepoint.usecase.CpConnection;
import app.chargepoint.usecase.FirmwareDownloadState.DownloadStatus;
import app.firmware.download.DownloadFirmwareUpdateViewModel;
import app.hc.firmware.download.ui.FirmwareConnectionObserver;
import app.hc.firmware.download.ui.FirmwareDownloadObserver;
import app.ui.bindings.FragmentDownloadFirmwareBinding;

/**
 * The firmware download: its progress, then the install button, which is enabled only once the
 * file is downloaded and while the charge point is connected; Install moves on to the transmit.
 */
public final class DownloadFirmwareFragment extends BaseFragment {

    private FragmentDownloadFirmwareBinding binding;

    public static FragmentDownloadFirmwareBinding getBinding(DownloadFirmwareFragment fragment) {
        return fragment.binding;
    }

    /** Enabled once the firmware is downloaded while the charge point is connected; else disabled. */
    public static ButtonState getInstallButtonState(DownloadFirmwareFragment fragment) {
        DownloadFirmwareUpdateViewModel viewModel = fragment.viewModel();
        // Compared by reference with the INSTANCE object, so a value not yet set (null) counts as
        // not downloaded.
        boolean downloaded = viewModel.getProgress().getValue() == DownloadStatus.Completed.INSTANCE;
        // Likewise, any state other than Established, including no state yet, counts as not
        // connected.
        boolean connected = viewModel.getBleState().getValue() == CpConnection.State.Connection.Established.INSTANCE;
        // For example, Completed with Scanning gives Disabled, while Completed with Established
        // gives Enabled.
        return downloaded && connected ? ButtonState.Enabled.INSTANCE : ButtonState.Disabled.INSTANCE;
    }

    /**
     * The connection under the firmware screens' names: connected is Idle.Charging (the status
     * whose install state the button takes), looking for the charge point Connecting.Preparing,
     * anything else Offline.
     */
    static ConnectionStatus firmwareStatus(CpConnection.State state) {
        if (state == CpConnection.State.Connection.Established.INSTANCE) {
            return ConnectionStatus.Idle.Charging.INSTANCE;
        }
        // Both scanning and a started connection mean the charge point is still being looked for.
        if (state == CpConnection.State.Scanning.INSTANCE || state == CpConnection.State.Connecting.Started.INSTANCE) {
            return ConnectionStatus.Connecting.Preparing.INSTANCE;
        }
        // Every other state maps to Offline.
        return ConnectionStatus.Offline.INSTANCE;
    }

    private DownloadFirmwareUpdateViewModel viewModel() {
        // The cast requires DownloadFirmwareUpdateFlowActivity as the host; the view model is read
        // from its public field on each call.
        return ((DownloadFirmwareUpdateFlowActivity) requireActivity()).viewModel;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_download_firmware, container, false);
        binding.appBar.setTitle(getString(R.string.hc_firmware_update_downloading_title));
        binding.btnStartInstall.setTextButton(getString(R.string.hc_firmware_install));
        // Starts disabled regardless of what the view model already holds.
        binding.btnStartInstall.setState(ButtonState.Disabled.INSTANCE);
        binding.btnStartInstall.setActionRequired(() -> {
            startActivity(TransmitFirmwareUpdateFlowActivity.createIntent(requireContext()));
            // Finishing after startActivity leaves the transmit flow in place of this screen in
            // the back stack.
            requireActivity().finish();
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel().getProgress().observe(getViewLifecycleOwner(), new FirmwareDownloadObserver<>(this));
        // The map runs firmwareStatus on each new connection state, so the observer sees
        // ConnectionStatus values, never raw CpConnection states.
        Transformations.map(viewModel().getBleState(), DownloadFirmwareFragment::firmwareStatus)
                .observe(getViewLifecycleOwner(), new FirmwareConnectionObserver<>(this));
    }
}
