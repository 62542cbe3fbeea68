/*
 * Derives a status stream from the provider's sessionIdStream by mapping each id to an inner
 * observable through LocalStatusMapper.
 */
package app.di.relay;

import app.usecase.LocalStatusStreamProvider;
import app.usecase.LocalStatusMapper;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SessionIdStreamFactory implements Provider {
  public final Provider<LocalStatusStreamProvider> sessionIdProvider;

  public SessionIdStreamFactory(Provider<LocalStatusStreamProvider> sessionIdProvider) {
    this.sessionIdProvider = sessionIdProvider;
  }

  /**
   * Each get() creates a new LocalStatusMapper bound to the same provider whose
   * sessionIdStream it is applied to.
   */
  @Override
  public Object get() {
    LocalStatusStreamProvider provider = sessionIdProvider.get();
    // switchMap disposes the previous inner observable when a new id arrives, so an older
    // session's stream stops emitting as soon as a newer id is seen.
    Observable observable = provider.sessionIdStream.switchMap(new LocalStatusMapper<>(provider));
    Intrinsics.checkNotNullExpressionValue(observable, "sessionIdStream.switchMa\u2026              }\n        }");
    return observable;
  }
}
