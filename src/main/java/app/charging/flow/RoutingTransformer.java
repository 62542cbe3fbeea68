/*
 * Hands a Single upstream to the session starter and returns whatever Single source the starter
 * builds from it.
 */
package app.charging.flow;

public final class RoutingTransformer<Upstream, Downstream> implements io.reactivex.SingleTransformer {
    public final RoutingHolder holder;

    public RoutingTransformer(RoutingHolder routingHolder) {
        this.holder = routingHolder;
    }

    @Override
    public final io.reactivex.SingleSource apply(io.reactivex.Single upstream) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(upstream, "it");
        // The upstream is passed as a whole, so subscription timing and threading are decided by
        // the session starter.
        return this.holder.sessionState.sessionStarter.start(upstream);
    }
}
