package app.charge.holders;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;

/**
 * A hint line in the charge card list (item_single_choice_charge_card_hint).
 */
public final class HintHolder extends BaseHolder<Object> {

    public HintHolder(HolderInflater inflater) {
        super(inflater, R.layout.item_single_choice_charge_card_hint);
    }
}
