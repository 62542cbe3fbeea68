/*
 * Edits a token name. Once the view exists, it injects itself through the host activity's fragment
 * builder, fills the text field from the "token_name" argument, and reports each edit to the view
 * model. Save passes the "rfid" argument and the field's current text to the view model.
 * TokenNameObserver renders the name state, and the dialog dismisses itself when the saved data
 * turns true.
 */
package com.brinobex.presentation.hc.token_name;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.brinobex.home_charging.R;

import app.hc.tokenname.TokenNameObserver;
import app.main.presentation.hc.tokenname.viewmodel.TokenNameViewModel;
import app.ui.bindings.FragmentEditChargeTokenNameBinding;
import component.FragmentComponentBuilders;
import ui.injection.EditTokenNameDialogFragmentInjector;

/**
 * Renames a charge token: the dialog the tokens tab opens with the token's "rfid" and
 * "token_name"; saving writes the name to the charge point and closes the dialog.
 */
public final class EditTokenNameDialogFragment extends DialogFragment {

    public FragmentEditChargeTokenNameBinding binding;
    public ViewModelProvider.Factory viewModelFactory;
    public TokenNameViewModel viewModel;

    public static FragmentEditChargeTokenNameBinding getBinding(EditTokenNameDialogFragment fragment) {
        return fragment.binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_charge_token_name, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((EditTokenNameDialogFragmentInjector) ((FragmentComponentBuilders) requireActivity())
                .fragmentBuilder(EditTokenNameDialogFragment.class).component()).inject(this);
        // viewModelFactory is set only by the inject call above; swapping these lines would pass a
        // null factory.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(TokenNameViewModel.class);
        String rfid = requireArguments().getString("rfid", "");
        // The initial text is set before the watcher is added, so filling the field does not
        // report a change to the view model.
        binding.edtTokenName.setText(requireArguments().getString("token_name", ""));
        binding.edtTokenName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewModel.onNameChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The text is read when Save is tapped, not captured now, so the latest edit is what gets
        // saved.
        binding.btnSave.setActionRequired(() -> viewModel.save(rfid, binding.edtTokenName.getText().toString()));
        viewModel.getTokenNameState().observe(getViewLifecycleOwner(), new TokenNameObserver<>(this));
        viewModel.getSavedData().observe(getViewLifecycleOwner(), saved -> {
            // Boolean.TRUE.equals treats null and false alike, so only a true value closes the
            // dialog.
            if (Boolean.TRUE.equals(saved)) {
                dismiss();
            }
        });
    }
}
