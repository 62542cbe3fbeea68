package app.chargepoint.presentation.mobile.recycler.items;

import com.brinobex.home_charging.R;

import app.charge.spacing.ListItem;
import app.ui.items.ChargePointScope;

/**
 * The scope row of the session history filters: the chosen scope, null for all charge points.
 */
public final class SessionFilterItem implements ListItem {

    public ChargePointScope selection;

    public SessionFilterItem(ChargePointScope selection) {
        this.selection = selection;
    }

    @Override
    public int getViewType() {
        return R.layout.item_session_history_filters_charge_sessions_card;
    }
}
