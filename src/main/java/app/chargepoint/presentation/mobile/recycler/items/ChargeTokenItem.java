package app.chargepoint.presentation.mobile.recycler.items;

import com.brinobex.home_charging.R;

import app.charge.spacing.ListItem;
import app.charge.spacing.Spacing;
import app.domain.cards.ChargeCard;

/**
 * A card row of the session history filters: its lines, the space above it, whether the history
 * is narrowed to it, and whether it can be unticked (only with two or more cards).
 */
public final class ChargeTokenItem implements ListItem {

    public final String title;
    public final String subtitle;
    public final String number;
    public final Spacing spacing;
    public boolean selected;
    public final boolean selectable;
    public final ChargeCard card;

    public ChargeTokenItem(String title, String subtitle, String number, Spacing spacing, boolean selected,
                           boolean selectable, ChargeCard card) {
        this.title = title;
        this.subtitle = subtitle;
        this.number = number;
        this.spacing = spacing;
        this.selected = selected;
        this.selectable = selectable;
        this.card = card;
    }

    @Override
    public int getViewType() {
        return R.layout.item_charge_token_list;
    }
}
