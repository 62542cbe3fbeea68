/*
 * Provider that wraps the TextView from its injected provider in a new LocationListBinder on each
 * get call, caching nothing.
 */
package app.ui.dialog;

import android.widget.TextView;

import javax.inject.Provider;

public final class TextViewPresenterFactory implements Provider {
   public final Provider<TextView> textViewProvider;

   @Override
   public Object get() {
      return new LocationListBinder(this.textViewProvider.get());
   }

   public TextViewPresenterFactory(Provider<TextView> textViewProvider) {
      this.textViewProvider = textViewProvider;
   }
}
