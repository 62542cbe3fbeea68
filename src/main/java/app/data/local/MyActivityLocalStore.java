package app.data.local;

import app.domain.model.ChargeCard;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Keeps the user's latest activity on the phone.
 */
public interface MyActivityLocalStore {

    Completable save(ChargeCard.Value value);

    Observable<ChargeCard> observe();
}
