package app.chargepoint.presentation.mobile.recycler.items;

import com.brinobex.home_charging.R;

import app.charge.spacing.ListItem;

/**
 * The info row at the top of the payment accounts list: a title and a message.
 */
public final class PlaceholderInfoItem implements ListItem {
    public final String title;
    public final String message;

    public PlaceholderInfoItem(final String title, final String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public int getViewType() {
        return R.layout.item_payment_accounts_title;
    }
}
