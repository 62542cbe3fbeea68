/*
 * Shows the add-card flow's failure step. It inflates the failed-scan layout and sets up a single
 * retry button that calls retry on the view model of the hosting add-token flow activity.
 */
package com.brinobex.presentation.hc.add_token;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.HcPrimaryButtonView;

import app.ui.bindings.FragmentAddChargeTokenFailedTokenScannedBinding;

/**
 * No card was read; Try again goes back to the first step.
 */
public final class FailedTokenScannedDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final FragmentAddChargeTokenFailedTokenScannedBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_add_charge_token_failed_token_scanned, container, false);
        binding.btnRetry.setTextButton(getString(R.string.hc_add_card_try_again));
        binding.btnRetry.setState(HcPrimaryButtonView.ButtonState.Idle.INSTANCE);
        // The cast throws ClassCastException if any activity other than
        // HcAddChargeTokenFlowActivity hosts this dialog. The activity is looked up when the
        // button is tapped, not when the view is made.
        binding.btnRetry.setActionRequired(() -> ((HcAddChargeTokenFlowActivity) requireActivity()).getViewModel().retry());
        return binding.getRoot();
    }
}
