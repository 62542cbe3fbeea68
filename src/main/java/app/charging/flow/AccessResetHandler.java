/*
 * Switches the view's loading indicator off once a result or an error arrives, whichever it is.
 */
package app.charging.flow;

import app.ev.domain.model.Result;

public final class AccessResetHandler<T1, T2> implements io.reactivex.functions.BiConsumer {
    public final RoutingHolder holder;

    public AccessResetHandler(RoutingHolder routingHolder) {
        this.holder = routingHolder;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        Result result = (Result) obj;
        Throwable th = (Throwable) obj2;
        // The result and the error are cast but not read, so loading ends the same way on success
        // and on failure.
        this.holder.view.setLoading(false);
    }
}
