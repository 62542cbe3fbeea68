package com.app.reactive;

import app.util.Optional;

import com.app.domain.model.ChargeCardOptional;

import io.reactivex.Observable;

import java.util.List;

/**
 * Stream helpers the use cases share.
 */
public final class ObservableUtils {

    private ObservableUtils() {
    }

    /**
     * The card among the cards whose RFID the preference holds, or None: with no RFID stored, or
     * none of the cards holding it. The cards are only asked for while an RFID is stored.
     */
    public static Observable<ChargeCardOptional> combineRfIdAndCards(Observable<Optional<String>> rfId,
            Observable<List<ChargeCardOptional.ChargeCard>> cards) {
        return rfId.switchMap(stored -> {
            String wanted = Optional.orNull(stored);
            if (wanted == null) return Observable.<ChargeCardOptional>just(ChargeCardOptional.None.INSTANCE);
            return cards.map(list -> {
                for (ChargeCardOptional.ChargeCard card : list) {
                    if (wanted.equals(card.rfId)) return card;
                }
                return ChargeCardOptional.None.INSTANCE;
            });
        });
    }
}
