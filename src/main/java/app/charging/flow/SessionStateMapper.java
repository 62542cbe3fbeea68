/*
 * Chooses the session list stream based on the user's charge cards. A ChargeCard value with an
 * empty card list gives only the no-cards state. Every other value merges the primary stream with
 * the fallback-resolved secondary stream and maps the merged values through SessionMapper.
 */
package app.charging.flow;

import app.domain.model.ChargeCards;
import app.ev.ui.model.sessions.SessionListState;
import io.reactivex.Observable;

public final class SessionStateMapper<T, R> implements io.reactivex.functions.Function {
    public final Observable primary;
    public final Observable secondary;
    public final FallbackSource fallbackSource;

    public SessionStateMapper(Observable observable, Observable observable2, FallbackSource fallbackSource) {
        this.primary = observable;
        this.secondary = observable2;
        this.fallbackSource = fallbackSource;
    }

    @Override
    public Object apply(Object obj) {
        Observable observable;
        ChargeCards chargeCards = (ChargeCards) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chargeCards, "it");
        // The merged path runs for any ChargeCards that is not a ChargeCard, and for a ChargeCard
        // with at least one card. For example, a ChargeCard with zero cards takes the else branch.
        if (!(chargeCards instanceof ChargeCards.ChargeCard) || !((ChargeCards.ChargeCard) chargeCards).cards.isEmpty()) {
            // merge emits from both sources as they arrive. Each secondary value is resolved
            // through FallbackCallable before every value is mapped by SessionMapper.
            observable = Observable.merge(this.primary, this.secondary.flatMapSingle(new FallbackCallable<>(this))).map(new SessionMapper<>(this));
        } else {
            // Without charge cards only the "no cards" state is emitted
            SessionListState.NoChargeCards noChargeCards = SessionListState.NoChargeCards.INSTANCE;
            observable = Observable.just(noChargeCards);
        }
        return observable;
    }
}
