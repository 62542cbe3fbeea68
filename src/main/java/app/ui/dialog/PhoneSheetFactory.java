/*
 * Provider whose get builds a new SupportCallHandler from the current Context and
 * PhoneNumberPresenter supplied by its two providers; nothing is cached, so every call returns a
 * separate handler.
 */
package app.ui.dialog;

import android.content.Context;

import app.domain.usecase.PhoneNumberPresenter;

import javax.inject.Provider;

public final class PhoneSheetFactory implements Provider {
   public final Provider<Context> contextProvider;
   public final Provider<PhoneNumberPresenter> presenterProvider;

   @Override
   public Object get() {
      return new SupportCallHandler(this.contextProvider.get(), this.presenterProvider.get());
   }

   public PhoneSheetFactory(Provider<Context> contextProvider, Provider<PhoneNumberPresenter> presenterProvider) {
      this.contextProvider = contextProvider;
      this.presenterProvider = presenterProvider;
   }
}
