package app.chargepoint.presentation.mobile.recycler.holders;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;

import app.charge.holders.BaseHolder;
import app.chargepoint.presentation.mobile.recycler.items.ChargeCardTitleItem;

/**
 * The title above the card rows of the session history filters; its text is in its layout.
 */
public final class SessionFilterTitleHolder extends BaseHolder<ChargeCardTitleItem> {

    public SessionFilterTitleHolder(HolderInflater inflater) {
        super(inflater, R.layout.item_session_history_filters_charge_card_title);
    }
}
