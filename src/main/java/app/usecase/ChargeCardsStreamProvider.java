/*
 * Turns a stream of session lookups into a stream of sessions paired with their charge-card
 * requirement, as a Kotlin no-argument function. invoke builds the chain, and
 * SessionChargeCardsMapper is given this provider so it can read getChargeCards for each lookup.
 */
package app.usecase;

import com.app.domain.chargecard.usecase.GetChargeCards;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ChargeCardsStreamProvider implements Function0<Observable<SessionAndRequirement>> {

    public final GetChargeCards getChargeCards;
    public final Observable<SessionLookup> sessionStream;

    public ChargeCardsStreamProvider(GetChargeCards getChargeCards, Observable<SessionLookup> sessionStream) {
        Intrinsics.checkNotNullParameter(getChargeCards, "getChargeCards");
        Intrinsics.checkNotNullParameter(sessionStream, "sessionStream");
        this.getChargeCards = getChargeCards;
        this.sessionStream = sessionStream;
    }

    @Override
    public Observable<SessionAndRequirement> invoke() {
        // flatMapSingle subscribes to one Single per lookup and merges them, so results come out
        // as each Single succeeds, not strictly in lookup order.
        Observable<SessionAndRequirement> observable = sessionStream.flatMapSingle(new SessionChargeCardsMapper<>(this));

        Intrinsics.checkNotNullExpressionValue(observable, "sessionStream\n          \u2026n.id, it) }\n            }");
        return observable;
    }

}
