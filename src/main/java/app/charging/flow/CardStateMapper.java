/*
 * Turns a charge point state into the place shown for a session. An Available state becomes a
 * charge-point place built from its own operator, id, name, ava id and address. Any other state
 * falls back to an address place built from the location stored at construction.
 */
package app.charging.flow;

import app.charging.domain.entity.ChargePointState;
import app.charging.domain.entity.SessionDetails;
import app.model.AvaId;
import app.model.Id;
import app.model.Operator;
import app.charging.presentation.model.SessionDetailState;
import io.reactivex.functions.Function;

public final class CardStateMapper<T, R> implements Function<ChargePointState, SessionDetailState.Session.Place> {
    public final SessionDetails.Location chargeCardState;

    // The flow argument is not needed by the mapping.
    public CardStateMapper(LocationFlow flow, SessionDetails.Location location) {
        this.chargeCardState = location;
    }

    @Override
    public SessionDetailState.Session.Place apply(ChargePointState it) {
        SessionDetailState.Session.Place place;
        if (it instanceof ChargePointState.Available) {
            ChargePointState.Available c = (ChargePointState.Available) it;
            place = new SessionDetailState.Session.Place.ChargePoint(new Operator(c.operator), new Id(c.id), c.name, new AvaId(c.avaId), c.address);
        } else {
            // Every state that is not Available takes this branch. The stored location must
            // therefore be non-null whenever such a state can arrive.
            SessionDetails.Location location = this.chargeCardState;
            place = new SessionDetailState.Session.Place.Address(location.name, location.address, location.city);
        }
        return place;
    }
}
