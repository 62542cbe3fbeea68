package app.core.presentation.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.AddChargeCardActivity;

import java.util.List;

import app.account.flow.ChargeCardsRegistrar;
import app.domain.cards.PaymentAccount;

/**
 * The add-card flow's payment step (fragment_select_payment_account): the account's payment
 * accounts, the selected one checked; activate registers the card with the checked one. Without a
 * payment account the user adds one first.
 */
public class ChoosePaymentAccountFragment extends Fragment {

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_payment_account, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ChargeCardsRegistrar registrar = AddChargeCardActivity.getRegistrar((AddChargeCardActivity) requireActivity());
        final RadioGroup group = view.findViewById(R.id.payment_account_list);
        final View activate = view.findViewById(R.id.payment_account_confirm);
        registrar.paymentAccounts.observe(getViewLifecycleOwner(), accounts -> {
            group.removeAllViews();
            for (int i = 0; i < accounts.size(); i++) {
                final PaymentAccount account = accounts.get(i);
                final RadioButton row = new RadioButton(requireContext());
                row.setId(View.generateViewId());
                row.setTag(account);
                row.setText(account.holder == null ? account.number : account.number + "\n" + account.holder);
                group.addView(row);
                if (account.selected || i == 0) group.check(row.getId());
            }
            activate.setEnabled(!accounts.isEmpty());
        });
        activate.setOnClickListener(v -> {
            final View checked = group.findViewById(group.getCheckedRadioButtonId());
            if (checked != null) registrar.activate((PaymentAccount) checked.getTag());
        });
        view.findViewById(R.id.payment_account_add).setOnClickListener(v -> registrar.addPaymentAccount());
    }
}
