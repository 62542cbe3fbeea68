/*
 * Maps a Required charge point state to the place shown for a session. A present value becomes a
 * charge-point place built from its operator, id, name, ava id and address. A missing value
 * becomes the Unknown place.
 */
package app.charging.flow;

import app.charging.domain.entity.ChargePointState;
import app.model.AvaId;
import app.model.Id;
import app.model.Operator;
import app.core.util.Required;
import app.charging.presentation.model.SessionDetailState;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class SessionStateMapper2<T, R> implements Function<Required, SessionDetailState.Session.Place> {
    public static final SessionStateMapper2 INSTANCE = new SessionStateMapper2<>();

    @Override
    public SessionDetailState.Session.Place apply(Required it) {
        SessionDetailState.Session.Place place;
        if (it instanceof Required.Present) {
            // A present value must be an Available state. Any other state type throws
            // ClassCastException.
            ChargePointState.Available state = (ChargePointState.Available) ((Required.Present) it).value;
            place = new SessionDetailState.Session.Place.ChargePoint(new Operator(state.operator), new Id(state.id), state.name, new AvaId(state.avaId), state.address);
        } else {
            // Only Present and Missing are handled. Any other Required value throws
            // NoWhenBranchMatchedException.
            if (!Intrinsics.areEqual(it, Required.Missing.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            place = SessionDetailState.Session.Place.Unknown.INSTANCE;
        }
        return place;
    }
}
