package app.charge.holders;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;

import app.chargepoint.domain.model.PaymentAccountId;
import app.chargepoint.presentation.mobile.recycler.items.PaymentAccountItem;

/**
 * A payment account's row (item_payment_account): its number and holder, marked while selected.
 * A tap selects it and emits its id on selections (static: rows of every list emit there).
 */
public final class PaymentAccountHolder extends BaseHolder<PaymentAccountItem> {

    public static final PublishRelay<PaymentAccountId> selections = PublishRelay.create();

    public PaymentAccountHolder(HolderInflater inflater) {
        super(inflater, R.layout.item_payment_account);
    }

    @Override
    public void bindContent(PaymentAccountItem item) {
        final RadioButton marker = this.itemView.findViewById(R.id.payment_account_selected);
        marker.setChecked(item.selected);
        ((TextView) this.itemView.findViewById(R.id.payment_account_reference)).setText(item.reference);
        final TextView name = this.itemView.findViewById(R.id.payment_account_name);
        name.setText(item.name);
        name.setVisibility(item.name == null ? View.GONE : View.VISIBLE);
        this.itemView.setOnClickListener(v -> {
            item.selected = true;
            marker.setChecked(true);
            selections.accept(item.id);
        });
    }
}
