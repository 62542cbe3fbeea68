package app.repository;

import io.reactivex.Completable;

/**
 * The user's recent charging activity per card; refresh loads it again for one card.
 */
public interface MyActivityRepository {

    Completable refresh(String chargeCardId);
}
