/*
 * The payment step of the order, reading the activity-scoped ChargeCardViewModel. It shows the
 * chosen product's name and rebuilds a radio group from paymentAccounts whenever that list
 * changes, storing each PaymentAccount as its row's tag. The confirm button passes the checked
 * row's account to onOrder.
 */
package app.account.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brinobex.home_charging.R;

import app.account.flow.ChargeCardViewModel;
import app.chargepoint.domain.model.PaymentAccount;

/**
 * The order's payment step: the chosen product and the account's payment accounts (the selected
 * one checked); order places the order paid from the checked one.
 */
public class PaymentFragment extends Fragment {

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_payment, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ChargeCardViewModel viewModel = new ViewModelProvider(requireActivity()).get(ChargeCardViewModel.class);
        final TextView product = view.findViewById(R.id.order_product);
        viewModel.chosenProduct.observe(getViewLifecycleOwner(), chosen -> product.setText(chosen.name));
        final RadioGroup group = view.findViewById(R.id.payment_account_list);
        viewModel.paymentAccounts.observe(getViewLifecycleOwner(), accounts -> {
            // Clearing first makes a new list replace the existing rows instead of adding to them.
            group.removeAllViews();
            for (final PaymentAccount account : accounts) {
                final RadioButton row = new RadioButton(requireContext());
                // The generated id is what group.check uses, and what the confirm button later
                // looks up.
                row.setId(View.generateViewId());
                row.setTag(account);
                row.setText(account.reference.value);
                group.addView(row);
                // A row marked selected is checked. A row is also checked while the group reports
                // no checked id, so on a fresh group the first account is checked. With A and B
                // (selected), A is checked first and then B; if several are selected, the last one
                // wins.
                if (account.selected || group.getCheckedRadioButtonId() == View.NO_ID) group.check(row.getId());
            }
        });
        view.findViewById(R.id.order_confirm).setOnClickListener(v -> {
            // With no rows, or an id whose row is no longer in the group, the lookup returns null
            // and the tap does nothing.
            final View checked = group.findViewById(group.getCheckedRadioButtonId());
            if (checked != null) viewModel.onOrder((PaymentAccount) checked.getTag());
        });
    }
}
