/*
 * Builds a new PlaceSearchHost on each get call from an activity, an Analytics instance, a
 * FrameLayout and a Bundle, each fetched from its provider at that moment.
 */
package app.chargepoint.section;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.analytics.Analytics;

import javax.inject.Provider;

public final class BundleFrameFactory implements Provider {
   public final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;
   /**
    * Supplies the Analytics object passed as the second argument of PlaceSearchHost.
    */
   public final Provider<Analytics> navigatorProvider;
   public final Provider<FrameLayout> frameProvider;
   public final Provider<Bundle> bundleProvider;

   public BundleFrameFactory(Provider<androidx.appcompat.app.AppCompatActivity> activityProvider, Provider<Analytics> navigatorProvider,
                             Provider<FrameLayout> frameProvider, Provider<Bundle> bundleProvider) {
      this.activityProvider = activityProvider;
      this.navigatorProvider = navigatorProvider;
      this.frameProvider = frameProvider;
      this.bundleProvider = bundleProvider;
   }

   @Override
   public Object get() {
      // Arguments keep provider order: activity, analytics, frame, bundle.
      return new PlaceSearchHost(
              activityProvider.get()
              , navigatorProvider.get(),
              frameProvider.get(),
              bundleProvider.get()
      );
   }


}
