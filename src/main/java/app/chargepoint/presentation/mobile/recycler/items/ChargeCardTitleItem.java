package app.chargepoint.presentation.mobile.recycler.items;

import com.brinobex.home_charging.R;

import app.charge.spacing.ListItem;

/**
 * The title above the card rows of the session history filters.
 */
public final class ChargeCardTitleItem implements ListItem {

    @Override
    public int getViewType() {
        return R.layout.item_session_history_filters_charge_card_title;
    }
}
