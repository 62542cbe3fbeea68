/*
 * Kotlin function reference that pushes each Long it receives into the PublishRelay given at
 * construction and returns Unit.
 */
package app.account.flow;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongRelayConsumer extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
   @Override
   public Object invoke(Object o) {
      Long value = (Long) o;
      ((PublishRelay) this.receiver).accept(value);
      return Unit.INSTANCE;
   }

   public LongRelayConsumer(PublishRelay relay) {
      // The relay becomes the bound receiver that invoke casts back and calls accept on.
      super(1, relay, PublishRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
   }
}
