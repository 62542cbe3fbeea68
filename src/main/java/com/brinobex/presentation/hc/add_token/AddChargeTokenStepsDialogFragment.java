/*
 * Shows how to add a card, with one button. onCreateView inflates the layout, labels Start, puts
 * it in the idle state and wires its action to startScan on the view model held by the hosting
 * HcAddChargeTokenFlowActivity.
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

import app.ui.bindings.FragmentAddChargeTokenStepsBinding;

/**
 * The add charge token flow's first step: how to add a card; Start asks the charge point to read
 * one.
 */
public final class AddChargeTokenStepsDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final FragmentAddChargeTokenStepsBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_add_charge_token_steps, container, false);
        binding.btnStartScan.setTextButton(getString(R.string.hc_add_card_start));
        binding.btnStartScan.setState(HcPrimaryButtonView.ButtonState.Idle.INSTANCE);
        // The cast throws ClassCastException under any other activity. The view model is looked up
        // on each tap, not when the view is created.
        binding.btnStartScan.setActionRequired(() ->
                ((HcAddChargeTokenFlowActivity) requireActivity()).getViewModel().startScan());
        return binding.getRoot();
    }
}
