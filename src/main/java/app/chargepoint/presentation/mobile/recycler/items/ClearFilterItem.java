package app.chargepoint.presentation.mobile.recycler.items;

import com.brinobex.home_charging.R;

import app.charge.spacing.ListItem;

/**
 * The last row of the session history filters, which clears every filter.
 */
public final class ClearFilterItem implements ListItem {

    @Override
    public int getViewType() {
        return R.layout.item_session_history_filters_clear_filter;
    }
}
