/*
 * Collects card number, holder and expiry month and year and hands them to the PaymentViewModel
 * obtained from the host PaymentAccountsActivity, as the billing step does. The view model's error
 * LiveData is reset when the view is created and then mirrored into the error text.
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
import app.ui.bindings.FragmentAddCreditCardDetailsBinding;

/**
 * Credit card step: number, holder and expiry date; add stores the card, or shows why not.
 */
public class AddCreditCardDetailsFragment extends Fragment {

    public FragmentAddCreditCardDetailsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_credit_card_details, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final PaymentViewModel viewModel = ((PaymentAccountsActivity) requireActivity()).paymentViewModel();
        // Reset first because observe delivers the current value at once; otherwise an error from
        // an earlier attempt would show on arrival.
        viewModel.error.setValue(null);
        viewModel.error.observe(getViewLifecycleOwner(), binding.error::setText);
        // All four values go as raw text, month and year as two separate unparsed strings.
        binding.save.setOnClickListener(v -> viewModel.addCreditCard(binding.number.getText().toString(),
                binding.holder.getText().toString(), binding.expiryMonth.getText().toString(),
                binding.expiryYear.getText().toString()));
    }
}
