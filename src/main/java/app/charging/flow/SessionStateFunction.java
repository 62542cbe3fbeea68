/*
 * Kotlin function object that pushes each session state it receives into the wrapped session view
 * and returns Unit. Calling super(1) records its arity of one.
 */
package app.charging.flow;

import app.feedback.reports.SessionView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SessionStateFunction extends Lambda<Unit> implements Function1<SessionView.SessionState, Unit> {
    public final SessionView session;

    public SessionStateFunction(SessionView receiver) {
        super(1);
        this.session = receiver;
    }

    @Override
    public Unit invoke(SessionView.SessionState it) {
        SessionView sessionView = this.session;
        sessionView.applyState(it);
        return Unit.INSTANCE;
    }
}
