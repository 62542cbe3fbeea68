/*
 * Kotlin function reference to PublishRelay.accept. invoke hands each value straight to the relay
 * given at construction and returns Unit. ChargePointViewHolder uses it to feed detail-button
 * clicks into its selection relay.
 */
package app.charge.holders;

import com.jakewharton.rxrelay2.PublishRelay;

import app.model.AvaId;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class RelayForwarder extends FunctionReference implements Function1 {
    @Override
    public Unit invoke(Object p1) {
        ((PublishRelay) this.receiver).accept(p1);
        return Unit.INSTANCE;
    }

    public RelayForwarder(PublishRelay relay) {
        super(1, relay, PublishRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
    }
}
