/*
 * Creates a PlacesClient for the injected Context on each get(). If the Places SDK is not yet
 * initialized, it first initializes it with a key read from string resources.
 */
package app.di.factory;

import android.content.Context;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.brinobex.home_charging.R;

import java.util.Objects;

import javax.inject.Provider;

public final class PlacesClientFactory implements Provider {
  public final Provider<Context> contextProvider;

  public PlacesClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    // The guard means initialization happens once per process and later calls keep the first key.
    // createClient needs the SDK to be initialized.
    if (!Places.isInitialized()) {
      Places.initialize(context, context.getResources().getString(R.string.google_maps_api_key));
    }
    PlacesClient client = Places.createClient(context);
    Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
