/*
 * Provider that builds a new ChargeDialogsImpl on each get call, taking a fresh Context and
 * ChargeCardRequester from the two injected providers at that moment.
 */
package app.ui.dialog;

import android.content.Context;

import app.domain.usecase.ChargeCardRequester;

import javax.inject.Provider;

public final class ChargeDialogsFactory implements Provider {
   public final Provider<Context> contextProvider;
   public final Provider<ChargeCardRequester> requestChargeCardProvider;

   @Override
   public Object get() {
      // Nothing is cached, so two calls give two separate instances.
      return new ChargeDialogsImpl(this.contextProvider.get(), this.requestChargeCardProvider.get());
   }

   public ChargeDialogsFactory(Provider<Context> contextProvider, Provider<ChargeCardRequester> requestChargeCardProvider) {
      this.contextProvider = contextProvider;
      this.requestChargeCardProvider = requestChargeCardProvider;
   }
}
