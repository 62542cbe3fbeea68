package app.feedback.reports;

import app.ev.ui.model.card.ErrorCard;
import app.ev.ui.model.card.SessionCard;
import app.model.SessionDetailState;
import app.ui.events.Refreshable;
import domain.core.ChargeCard;
import domain.error.ErrorKind;

/**
 * A session's screen: its place, card, times and state.
 */
public interface PaymentView extends BaseView2, Refreshable {
    void showPayment(SessionDetailState.Session.Location location);

    void showInvoice(ChargeCard chargeCard);

    void showMethod(SessionDetailState.Session.Details details);

    void showCard(SessionDetailState state);

    /** The session presenter's details: its status, energy and price so far. */
    default void show(app.charging.presentation.model.SessionDetailState.Session.Details details) {
    }

    /** The session presenter's card: EMPTY shows the session, an ErrorCard why it couldn't be loaded. */
    default void showCard(SessionCard card) {
        showCard(card instanceof ErrorCard
                ? new SessionDetailState.Error(((ErrorCard) card).error instanceof java.io.IOException ? ErrorKind.NO_CONNECTION : ErrorKind.TRY_AGAIN)
                : SessionDetailState.Session.INSTANCE);
    }
}
