package app.charge.state;

import com.brinobex.home_charging.R;

import app.domain.CardType;

/**
 * The logo a card row shows for its card type.
 */
public final class CardTypeIcons {

    private CardTypeIcons() {
    }

    public static Integer iconFor(final CardType type) {
        return type == CardType.KEY_FOB ? R.drawable.ic_key_fob : R.drawable.ic_charge_card;
    }
}
