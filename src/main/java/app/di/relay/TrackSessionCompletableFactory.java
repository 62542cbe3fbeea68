/*
 * Returns the result of invoke() on the provided TrackSessionCompletable, recomputed for each
 * get() and passed on without a null check.
 */
package app.di.relay;

import app.usecase.TrackSessionCompletable;

import javax.inject.Provider;

public final class TrackSessionCompletableFactory implements Provider {
  public final Provider<TrackSessionCompletable> trackSessionProvider;

  public TrackSessionCompletableFactory(Provider<TrackSessionCompletable> trackSessionProvider) {
    this.trackSessionProvider = trackSessionProvider;
  }

  @Override
  public Object get() {
    return trackSessionProvider.get().invoke();
  }
}
