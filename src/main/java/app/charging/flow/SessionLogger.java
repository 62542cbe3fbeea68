/*
 * Writes a debug log line with the outcome of starting a session, but only when verbose logging is
 * on.
 */
package app.charging.flow;

import app.ev.domain.model.Result;

public final class SessionLogger<T1, T2> implements io.reactivex.functions.BiConsumer {
    public final RoutingHolder holder;

    public SessionLogger(RoutingHolder routingHolder) {
        this.holder = routingHolder;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        Result result = (Result) obj;
        Throwable th = (Throwable) obj2;
        SessionStateHandler2 sessionStateHandler2 = this.holder.sessionState;
        // With verbose off, this does nothing.
        if (sessionStateHandler2.verbose) {
            // One side is usually null, so the line reads like "success=… error=null" or
            // "success=null error=…".
            sessionStateHandler2.logger.logDebug(sessionStateHandler2.tag, "start session success=" + result + " error=" + th);
        }
    }
}
