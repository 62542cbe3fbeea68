/*
 * A one-shot Rx query that hands callers the account's cards as one list.
 */
package app.domain.usecase.card;

import java.util.List;

import app.domain.cards.ChargeCard;

import io.reactivex.Single;

/**
 * The account's charge cards.
 */
public interface ChargeCardsInteractor {

    /**
     * A Single emits the whole list once, or fails.
     */
    Single<List<ChargeCard>> cards();
}
