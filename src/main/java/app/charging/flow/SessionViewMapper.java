/*
 * Turns an ended session status into an ended session card, using the status's title and message.
 */
package app.charging.flow;

import app.ev.domain.model.SessionState;
import app.ev.ui.model.card.SessionCard;

public final class SessionViewMapper<T, R> implements io.reactivex.functions.Function {
    /**
     * Shared instance, since the mapper has no state.
     */
    public static final SessionViewMapper INSTANCE = new SessionViewMapper<>();

    @Override
    public Object apply(Object obj) {
        SessionState.Status2.Ended ended = (SessionState.Status2.Ended) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ended, "it");
        // Title and message are read from the status at mapping time.
        return new SessionCard.Content.Ended(ended.title(), ended.message());
    }
}
