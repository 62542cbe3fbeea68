/*
 * Collects the new card's name. onCreateView inflates the binding and wraps its input and submit
 * button in Form, which the static getBinding exposes. onViewCreated joins two view models. The
 * fragment-scoped AddChargeTokenNameViewModel is bound to the layout and forwards its name state
 * to the flow's AddTokenViewModel. The flow view model's token name state drives
 * TokenNameStateObserver. Submit saves the typed name under the rfid argument.
 */
package com.brinobex.presentation.hc.add_token;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.HcPrimaryButtonView;

import app.chargepoint.model.RfId;
import app.token.ui.TokenNameStateObserver;
import app.token.ui.name.AddChargeTokenNameViewModel;
import app.token.viewmodel.AddTokenViewModel;
import app.ui.bindings.FragmentAddChargeTokenNameBinding;

/**
 * The add charge token flow's last step: the new card ("rfid", "token_name" arguments) gets its
 * name; saving stores it on the charge point and ends the flow.
 */
public final class AddTokenNameDialogFragment extends DialogFragment {

    public FragmentAddChargeTokenNameBinding binding;
    /**
     * Set together with binding in onCreateView. It is null before then, so getBinding returns
     * null if called too early.
     */
    private Form form;

    /** The name form's field and button, as the token name state observer reads them. */
    public static final class Form {
        public final EditText edtTokenName;
        public final HcPrimaryButtonView btnSubmit;

        Form(FragmentAddChargeTokenNameBinding binding) {
            this.edtTokenName = binding.nameInput;
            this.btnSubmit = binding.submitButton;
        }
    }

    public static Form getBinding(AddTokenNameDialogFragment fragment) {
        return fragment.form;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_charge_token_name, container, false);
        form = new Form(binding);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final AddTokenViewModel viewModel = ((HcAddChargeTokenFlowActivity) requireActivity()).getViewModel();
        final AddChargeTokenNameViewModel nameViewModel = new ViewModelProvider(this).get(AddChargeTokenNameViewModel.class);
        // The lifecycle owner lets the layout's bindings to nameViewModel update while the view
        // lives. executePendingBindings applies them now rather than on the next frame.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(nameViewModel);
        binding.executePendingBindings();
        // A missing argument becomes an empty tag. requireArguments throws IllegalStateException
        // when no arguments bundle was set.
        final String rfid = requireArguments().getString("rfid", "");
        // The input starts with the passed-in name, or empty when none was given.
        binding.nameInput.setText(requireArguments().getString("token_name", ""));
        // Each name state from the form's view model goes to the flow view model while the view
        // lives.
        nameViewModel.nameState.observe(getViewLifecycleOwner(), viewModel::onNameState);
        viewModel.getTokenNameState().observe(getViewLifecycleOwner(), new TokenNameStateObserver<>(this));
        // The text is read at tap time, so it is what the user typed, not the preset name.
        binding.submitButton.setActionRequired(() -> viewModel.saveName(new RfId(rfid), binding.nameInput.getText().toString()));
    }
}
