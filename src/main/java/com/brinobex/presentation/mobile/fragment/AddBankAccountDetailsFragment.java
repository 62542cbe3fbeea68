/*
 * Collects the IBAN and holder and hands them to the PaymentViewModel that the hosting
 * PaymentAccountsActivity provides, so this step works on the same activity-held state as the
 * billing step. The view model's error LiveData is reset when the view is created and then
 * mirrored into the error text.
 */
package com.brinobex.presentation.mobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.PaymentAccountsActivity;

import app.account.flow.PaymentViewModel;
import app.ui.bindings.FragmentAddBankAccountDetailsBinding;

/**
 * Bank account step: the IBAN and its holder; add stores the account, or shows why not.
 */
public class AddBankAccountDetailsFragment extends Fragment {

    public FragmentAddBankAccountDetailsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_bank_account_details, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be PaymentAccountsActivity; with any other activity the cast throws.
        final PaymentViewModel viewModel = ((PaymentAccountsActivity) requireActivity()).paymentViewModel();
        // Reset before observing because LiveData hands an observer its current value at once, so
        // an error left by an earlier attempt would otherwise show on arrival.
        viewModel.error.setValue(null);
        viewModel.error.observe(getViewLifecycleOwner(), binding.error::setText);
        // Both fields go as raw text; this fragment does no checking of its own.
        binding.save.setOnClickListener(v -> viewModel.addBankAccount(binding.iban.getText().toString(),
                binding.holder.getText().toString()));
    }
}
