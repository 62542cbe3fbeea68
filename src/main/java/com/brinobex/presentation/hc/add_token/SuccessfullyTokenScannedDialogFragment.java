/*
 * Shows the card the charge point read, taken from the fragment's arguments. Its Next button
 * passes that card's id and name to the hosting add-token flow activity's view model, which goes
 * on to naming it.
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

import app.chargepoint.model.RfId;
import app.ext.AppExtensionsKt;
import app.ui.bindings.FragmentAddChargeTokenSuccessfullyTokenScannedBinding;

/**
 * The card the charge point read ("rfid", "token_name" and "token_date" arguments); Next goes on
 * to name it.
 */
public final class SuccessfullyTokenScannedDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final FragmentAddChargeTokenSuccessfullyTokenScannedBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_add_charge_token_successfully_token_scanned, container, false);
        final Bundle arguments = requireArguments();
        // A missing "rfid" argument is shown and passed on as an empty string, not null.
        // requireArguments throws if no arguments were set at all.
        final String rfid = arguments.getString("rfid", "");
        binding.txtRfid.setText(rfid);
        // A missing "token_date" falls back to getLong's default of 0, which is then formatted
        // like any other date.
        binding.txtDate.setText(getString(R.string.hc_add_on_date, AppExtensionsKt.formatDate(arguments.getLong("token_date"))));
        binding.btnNext.setTextButton(getString(R.string.hc_add_card_next));
        binding.btnNext.setState(HcPrimaryButtonView.ButtonState.Idle.INSTANCE);
        binding.btnNext.setActionRequired(() -> ((HcAddChargeTokenFlowActivity) requireActivity()).getViewModel()
                .nameToken(new RfId(rfid), arguments.getString("token_name", "")));
        return binding.getRoot();
    }
}
