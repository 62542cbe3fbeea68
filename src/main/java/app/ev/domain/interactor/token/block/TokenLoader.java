package app.ev.domain.interactor.token.block;

import java.util.List;

import app.charging.domain.entity.payment.ChargeCard;
import io.reactivex.Single;

/**
 * Loads the account's charge cards.
 */
public interface TokenLoader {
    Single<List<ChargeCard>> chargeCards();
}
