/*
 * Provider that builds a new ErrorDialogSourceImpl on every get call, using the Context its
 * injected provider returns at that time.
 */
package app.ui.dialog;

import android.content.Context;

import javax.inject.Provider;

public final class ErrorDialogSourceImplFactory implements Provider {
   public final Provider<Context> contextProvider;

   @Override
   public Object get() {
      return new ErrorDialogSourceImpl(this.contextProvider.get());
   }

   public ErrorDialogSourceImplFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }
}
