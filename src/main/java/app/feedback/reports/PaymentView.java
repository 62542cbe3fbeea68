package app.feedback.reports;

import app.model.SessionDetailState;
import app.ui.events.Refreshable;
import domain.core.ChargeCard;

/**
 * A session's screen: its place, card, times and state.
 */
public interface PaymentView extends BaseView2, Refreshable {
    void showPayment(SessionDetailState.Session.Location location);

    void showInvoice(ChargeCard chargeCard);

    void showMethod(SessionDetailState.Session.Details details);

    void showCard(SessionDetailState state);
}
