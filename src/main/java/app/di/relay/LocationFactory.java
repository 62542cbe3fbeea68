/*
 * Fetches the Application from its provider, then returns a new GeoLocation whose two constructor
 * arguments are both 0.0, on every get().
 */
package app.di.relay;

import android.app.Application;

import app.domain.GeoLocation;

import javax.inject.Provider;

public final class LocationFactory implements Provider {
  public final Provider<Application> applicationProvider;

  public LocationFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    Application application = applicationProvider.get();
    return new GeoLocation(0.0, 0.0);
  }
}
