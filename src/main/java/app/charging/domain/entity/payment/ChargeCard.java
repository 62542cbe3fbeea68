package app.charging.domain.entity.payment;

import app.model.AuthId;

/**
 * A charge card the start screen offers: the card of the account and the name it is shown by.
 */
public final class ChargeCard extends app.entity.card.ChargeCard {
    public final String name;

    public ChargeCard(String id, AuthId authId, String name) {
        super(id, authId);
        this.name = name;
    }
}
