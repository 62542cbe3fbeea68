/*
 * Provider that builds a new InfoDialogSourceImpl on every get call, using the Context its
 * injected provider returns at that time.
 */
package app.ui.dialog;

import android.content.Context;

import javax.inject.Provider;

public final class InfoDialogSourceImplFactory implements Provider {
   public final Provider<Context> contextProvider;

   @Override
   public Object get() {
      return new InfoDialogSourceImpl(this.contextProvider.get());
   }

   public InfoDialogSourceImplFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }
}
