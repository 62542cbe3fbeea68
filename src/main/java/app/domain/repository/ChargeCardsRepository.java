package app.domain.repository;

import app.domain.usecase.card.ChargeCardsInteractor;

/**
 * The account's charge cards under the name ViewModelProvider takes them.
 */
public interface ChargeCardsRepository extends ChargeCardsInteractor {
}
