/*
 * Reacts to the result of loading a session. A found session shows an empty session card and is
 * pushed into the relay. A missing session closes the screen. A failure shows an error card, and a
 * no-access result throws.
 */
package app.charging.flow;

import app.ev.domain.model.Result;
import app.ev.domain.model.Session;
import app.ev.ui.model.card.ErrorCard;
import app.ev.ui.model.card.SessionCard;
import app.ev.ui.router.SessionRouter;
import app.feedback.reports.PaymentView;
import app.util.Optional;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SessionStateHandler extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Result<? extends Optional<? extends Session>>, Unit> {
    public final SessionContext context;
    public final PaymentView view;
    public final com.jakewharton.rxrelay2.BehaviorRelay relay;
    public final SessionRouter router;

    public SessionStateHandler(SessionContext sessionContext, PaymentView paymentView, com.jakewharton.rxrelay2.BehaviorRelay relay, SessionRouter sessionRouter) {
        super(1);
        this.context = sessionContext;
        this.view = paymentView;
        this.relay = relay;
        this.router = sessionRouter;
    }

    @Override
    public Unit invoke(Result<? extends Optional<? extends Session>> result) {
        if (result instanceof Result.Success) {
            Optional optional = (Optional) ((Result.Success) result).value;
            if (optional instanceof Optional.Some) {
                // The empty card is shown before the relay emits, so anything that the relay
                // triggers lands on a cleared card.
                this.view.showCard(SessionCard.EMPTY);
                this.relay.accept(((Optional.Some) optional).value);
            } else if (optional instanceof Optional.None) {
                // A successful load with no session closes the screen instead of showing a card.
                this.router.close();
            }
        } else if (result instanceof Result.Failure) {
            // The failure value goes into the ErrorCard as it is.
            this.view.showCard(new ErrorCard(((Result.Failure) result).value));
        } else if (result instanceof Result.NoAccess) {
            // The exception message carries the session id and the result. A Result subtype
            // matching no branch returns Unit with no effect.
            throw new UnsupportedOperationException("session " + this.context.sessionId + ", no access: " + result);
        }
        return Unit.INSTANCE;
    }
}
