/*
 * Kotlin function reference that forwards each LatLng it receives into the PublishRelay given at
 * construction. This lets code that expects a Function1 feed the relay.
 */
package app.account.flow;

import com.google.android.gms.maps.model.LatLng;
import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LatLngRelayConsumer extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
   @Override
   public Object invoke(Object o) {
      LatLng position = (LatLng) o;
      ((PublishRelay) this.receiver).accept(position);
      return Unit.INSTANCE;
   }

   public LatLngRelayConsumer(PublishRelay relay) {
      // The relay passed here is the bound receiver that invoke casts back and calls accept on.
      super(1, relay, PublishRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
   }
}
