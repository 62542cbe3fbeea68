package app.chargepoint.presentation.mobile.recycler.items;

import com.brinobex.home_charging.R;

import app.charge.spacing.ListItem;

/**
 * The last row of the payment accounts list, where a payment account is added. Callers pass the
 * Kotlin default-argument mask as defaults: bit 0 set gives enabled its default, true.
 */
public final class PlaceholderItem implements ListItem {
    public final boolean enabled;

    public PlaceholderItem(final boolean enabled, final int defaults) {
        this.enabled = (defaults & 1) != 0 || enabled;
    }

    @Override
    public int getViewType() {
        return R.layout.item_add_payment_account;
    }
}
