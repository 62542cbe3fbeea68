/*
 * Binds the payment accounts list's info row: the base holder inflates the layout, and each bind
 * writes the item's title and message into the row's two text views.
 */
package app.charge.holders;

import android.widget.TextView;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;

import app.chargepoint.presentation.mobile.recycler.items.PlaceholderInfoItem;

/**
 * The payment accounts list's info row (item_payment_accounts_title): its title and message.
 */
public final class PaymentAccountsTitleHolder extends BaseHolder<PlaceholderInfoItem> {

    public PaymentAccountsTitleHolder(HolderInflater inflater) {
        super(inflater, R.layout.item_payment_accounts_title);
    }

    /**
     * The two text views are looked up by id on every bind instead of being kept in fields.
     */
    @Override
    public void bindContent(PlaceholderInfoItem item) {
        ((TextView) this.itemView.findViewById(R.id.payment_accounts_info_title)).setText(item.title);
        ((TextView) this.itemView.findViewById(R.id.payment_accounts_info_message)).setText(item.message);
    }
}
