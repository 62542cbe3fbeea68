package app.chargepoint.presentation.mobile.recycler.holders;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;

import app.charge.holders.BaseHolder;
import app.chargepoint.presentation.mobile.recycler.items.PlaceholderItem;

/**
 * The payment accounts list's add row (item_add_payment_account): a tap emits on clicks (static:
 * rows of every list emit there).
 */
public final class AddPaymentAccountHolder extends BaseHolder<PlaceholderItem> {

    public static final PublishRelay<Object> clicks = PublishRelay.create();

    public AddPaymentAccountHolder(HolderInflater inflater) {
        super(inflater, R.layout.item_add_payment_account);
    }

    @Override
    public void bindContent(PlaceholderItem item) {
        this.itemView.setEnabled(item.enabled);
        this.itemView.setOnClickListener(v -> clicks.accept(item));
    }
}
