/*
 * Shows the card-number step of the add-card flow and mirrors the activity's ChargeCardsRegistrar.
 * Each text change goes to a PrintedNumberHandler. The registrar's printedNumberError,
 * printedNumberHint and playStoreRequired LiveData fill the error and hint lines under the field,
 * and Next goes to FinishEnterChangeCardHandler. The prefill from the arguments is set last, after
 * the watcher is attached, so it passes through the same handler as typing.
 */
package app.core.presentation.onboarding;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.AddChargeCardActivity;

import app.account.flow.ChargeCardsRegistrar;
import app.account.onboarding.FinishEnterChangeCardHandler;
import app.account.onboarding.PrintedNumberHandler;

/**
 * The add-card flow's number step (fragment_add_charge_card): the number printed on the card,
 * prefilled from "card_number"; every edit goes to the registrar, which shows the matched card or
 * the error under the field; Next goes on.
 */
public class EnterCardNumberFragment extends Fragment {

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_charge_card, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ChargeCardsRegistrar registrar = AddChargeCardActivity.getRegistrar((AddChargeCardActivity) requireActivity());
        final EditText number = view.findViewById(R.id.card_number_input);
        final TextView error = view.findViewById(R.id.card_number_error);
        final TextView hint = view.findViewById(R.id.card_number_hint);
        final PrintedNumberHandler onEdit = new PrintedNumberHandler(registrar);
        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // This runs on every edit, including the prefill and each deletion, and passes the
                // field's full text.
                onEdit.invoke(s.toString());
            }
        });
        // A null value hides the error line; otherwise it is a string resource id, resolved and
        // shown.
        registrar.printedNumberError.observe(getViewLifecycleOwner(), res -> show(error, res == null ? null : getString(res)));
        // The matched value is formatted into add_card_matched; null hides the hint.
        registrar.printedNumberHint.observe(getViewLifecycleOwner(), matched -> show(hint, matched == null ? null : getString(R.string.add_card_matched, matched)));
        registrar.playStoreRequired.observe(getViewLifecycleOwner(), required -> {
            // Only true writes here, and false leaves whatever printedNumberError last showed.
            if (Boolean.TRUE.equals(required)) show(error, getString(R.string.add_card_not_supported));
        });
        final FinishEnterChangeCardHandler onNext = new FinishEnterChangeCardHandler(registrar);
        view.findViewById(R.id.card_number_next).setOnClickListener(v -> onNext.invoke(v));
        // requireArguments throws if the fragment has no arguments, and a missing key prefills an
        // empty string.
        number.setText(requireArguments().getString("card_number", ""));
    }

    private static void show(final TextView view, final String text) {
        view.setText(text);
        // GONE for null, so an absent line takes no space in the layout.
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
