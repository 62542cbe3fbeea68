/*
 * Mirrors each billing text field into the matching relay of the view model's BillingForm, and
 * turns Next on or off from the billingDetails LiveData, on only while it holds a Some. The
 * country field is not typed into: it launches the country search, and the returned ISO code is
 * written into the field, from where it reaches the form like typed text. Next asks the view model
 * to save the billing details and, only if that returns true, has the activity show the card or
 * bank account step, chosen by the type radio group.
 */
package com.brinobex.presentation.mobile.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.PaymentAccountsActivity;
import com.brinobex.presentation.mobile.activity.SearchCountryActivity;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxrelay2.BehaviorRelay;

import app.account.flow.BillingForm;
import app.account.flow.PaymentViewModel;
import app.ui.bindings.FragmentAddBillingBinding;
import app.ui.model.InputValue;
import app.util.Optional;
import io.reactivex.disposables.CompositeDisposable;

/**
 * First step of adding a payment account: bank account or credit card, and the billing details.
 * Next is enabled once every billing field is given, and opens the chosen kind's details step.
 */
public class AddBillingFragment extends Fragment {

    /** The country search, which the country field opens and whose choice it takes back. */
    private static final int REQUEST_COUNTRY = 1;

    public FragmentAddBillingBinding binding;
    /**
     * Holds the text-change subscriptions made by follow; cleared in onDestroyView so they end
     * with the views they watch.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_billing, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final PaymentAccountsActivity activity = (PaymentAccountsActivity) requireActivity();
        final PaymentViewModel viewModel = activity.paymentViewModel();
        final BillingForm form = viewModel.billingForm;
        follow(binding.country, form.country);
        follow(binding.street, form.streetAddress);
        follow(binding.postalCode, form.postalCode);
        follow(binding.city, form.city);
        follow(binding.email, form.email);
        follow(binding.company, form.company);
        follow(binding.forAttentionOf, form.forAttentionOf);
        // Not focusable, so a tap runs the click listener below instead of bringing up the
        // keyboard.
        binding.country.setFocusable(false);
        binding.country.setOnClickListener(v -> startActivityForResult(SearchCountryActivity.Launcher.createIntent(requireContext(), false), REQUEST_COUNTRY));
        viewModel.billingDetails.observe(getViewLifecycleOwner(), details -> binding.next.setEnabled(details instanceof Optional.Some));
        binding.next.setOnClickListener(v -> {
            // A false result keeps the user on this step.
            if (viewModel.saveBilling()) {
                // Any state other than the credit card radio being checked, including none checked
                // (id -1), opens the bank account step.
                activity.showStep(binding.type.getCheckedRadioButtonId() == R.id.add_billing_credit_card
                        ? new AddCreditCardDetailsFragment() : new AddBankAccountDetailsFragment());
            }
        });
    }

    private void follow(EditText field, BehaviorRelay<Optional<InputValue>> value) {
        // textChanges emits the current text on subscribe; skipInitialValue drops it, so
        // subscribing alone writes nothing into the form, and only later edits pass through
        // BillingForm.input into the relay.
        disposables.add(RxTextView.textChanges(field).skipInitialValue().map(BillingForm::input).subscribe(value));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COUNTRY && resultCode == Activity.RESULT_OK) {
            // Setting the text fires textChanges, so the returned code reaches form.country
            // through follow.
            binding.country.setText(data.getStringExtra("country.iso_code"));
        }
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
