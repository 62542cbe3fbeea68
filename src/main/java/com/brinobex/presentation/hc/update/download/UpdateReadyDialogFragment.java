/*
 * Inflates the update-ready view and wires its single Download button to the host activity's
 * download view model. It keeps no state of its own.
 */
package com.brinobex.presentation.hc.update.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.HcPrimaryButtonView;

import app.ui.bindings.FragmentUpdateReadyBinding;

/**
 * A newer firmware is ready for the charge point; Download starts the download, and the flow moves
 * on to the download screen.
 */
public final class UpdateReadyDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        final FragmentUpdateReadyBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_ready, container, false);
        binding.btnDownload.setTextButton(getString(R.string.hc_firmware_download));
        binding.btnDownload.setState(HcPrimaryButtonView.ButtonState.Idle.INSTANCE);
        // The cast ties this fragment to DownloadFirmwareUpdateFlowActivity, so hosting it
        // anywhere else makes a click throw. requireActivity throws if the fragment is detached
        // when the click arrives.
        binding.btnDownload.setActionRequired(() -> ((DownloadFirmwareUpdateFlowActivity) requireActivity()).viewModel.startDownload());
        return binding.getRoot();
    }
}
