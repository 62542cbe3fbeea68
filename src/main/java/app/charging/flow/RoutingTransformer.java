package app.charging.flow;

/**
 * Hands every upstream to the session starter held by the routing holder.
 */
public final class RoutingTransformer<Upstream, Downstream> implements r1.c.c0 {
    public final RoutingHolder holder;

    public RoutingTransformer(RoutingHolder routingHolder) {
        this.holder = routingHolder;
    }

    @Override
    public final r1.c.b0 a(r1.c.x xVar) {
        t1.m.b.i.d(xVar, "it");
        return this.holder.sessionState.sessionStarter.start(xVar);
    }
}
