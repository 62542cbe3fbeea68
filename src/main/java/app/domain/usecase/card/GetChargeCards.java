package app.domain.usecase.card;

import app.domain.model.ChargeCards;

import io.reactivex.Single;

/**
 * The account's cards that the other app supports now: those this app no longer supports.
 */
public interface GetChargeCards {

    Single<ChargeCards> supported();
}
