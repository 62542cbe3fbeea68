/*
 * Maps one session lookup to a Single of the session id paired with its charge-card requirement. A
 * found session checks the first charge-card emission through a chain of mappers and a filter, a
 * missing session skips the lookup, and both paths end in SessionMapper.
 */
package app.usecase;

import app.core.util.Required;
import com.app.domain.model.ChargeCardOptional.ChargeCard;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeToSingle;
import io.reactivex.internal.operators.single.SingleJust;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class SessionChargeCardsMapper<T, R> implements Function<SessionLookup, Single<? extends SessionAndRequirement>> {


    /**
     * Held only to reach its getChargeCards field.
     */
    public final ChargeCardsStreamProvider chargeCardsStream;

    public SessionChargeCardsMapper(ChargeCardsStreamProvider chargeCardsStream) {
        this.chargeCardsStream = chargeCardsStream;
    }

    @Override
    public Single<? extends SessionAndRequirement> apply(SessionLookup session) {

        Required chargeCardRequired;
        Single single;
        String message;

        Intrinsics.checkNotNullParameter(session, "session");
        if (session instanceof SessionLookup.Found) {
            // Takes only the first emission of the card stream and keeps it only if it is a
            // ChargeCard, then runs it through the session matcher, the filter and two mappers; if
            // any step leaves nothing, the Maybe completes empty.
            Maybe maybe = chargeCardsStream.getChargeCards
                    .stream()
                    .firstElement()
                    .ofType(ChargeCard.class)
                    .map(new SessionChargeCardMatcher<>(session))
                    .filter(ChargeCardFilter.INSTANCE)
                    .map(FirstItemMapper.INSTANCE)
                    .map(WrapMapper.INSTANCE);
            chargeCardRequired = Required.Missing.INSTANCE;
            // An empty Maybe becomes Required.Missing, so an empty result still succeeds, carrying
            // Missing.
            single = new MaybeToSingle<>(maybe, chargeCardRequired);
            message = "getChargeCards.stream()\n\u2026       .toSingle(Missing)";
        }
        else if (session instanceof SessionLookup.Missing) {
            chargeCardRequired = Required.Missing.INSTANCE;

            single = new SingleJust<>(chargeCardRequired);
            message = "Single.just(Missing)";

        } else {
            throw new NoWhenBranchMatchedException();
        }
        Intrinsics.checkNotNullExpressionValue(single, message);



        return (Single<SessionAndRequirement>) (single.map(new SessionMapper<>(session)));
    }


}
