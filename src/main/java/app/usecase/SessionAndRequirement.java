package app.usecase;

import app.core.util.Required;
import app.model.SessionId;
import com.app.domain.model.ChargeCardOptional.ChargeCard;

/**
 * A session's id with the charge card it was started with, when one of the account's cards is it.
 */
public final class SessionAndRequirement {
    public final SessionId id;
    public final Required<? extends ChargeCard> chargeCard;

    public SessionAndRequirement(SessionId id, Required<? extends ChargeCard> chargeCard) {
        this.id = id;
        this.chargeCard = chargeCard;
    }
}
