package app.ev.ui.map.filter;

import app.domain.cards.ChargeCard;
import app.ev.domain.model.Session;

import java.util.List;

/**
 * What the session history's filters start from: a session (its kind gives the scope)
 * and the cards it names.
 */
public abstract class ChargeSelection {

    public static final class Present extends ChargeSelection {
        public final Session session;
        public final Cards chargePoint;

        public Present(Session session, Cards chargePoint) {
            this.session = session;
            this.chargePoint = chargePoint;
        }
    }

    /** The cards selected with the session. */
    public static final class Cards {
        public final List<ChargeCard> ids;

        public Cards(List<ChargeCard> ids) {
            this.ids = ids;
        }
    }
}
