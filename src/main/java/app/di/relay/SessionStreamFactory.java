/*
 * Derives the session result stream from the provider's sessionStream, turning each element into a
 * Single through SessionStreamFlatMapper and merging the results.
 */
package app.di.relay;

import app.usecase.SessionStreamFlatMapper;
import app.usecase.SessionStreamProvider;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SessionStreamFactory implements Provider {
  public final Provider<SessionStreamProvider> sessionStreamProvider;

  public SessionStreamFactory(Provider<SessionStreamProvider> sessionStreamProvider) {
    this.sessionStreamProvider = sessionStreamProvider;
  }

  /**
   * A new SessionStreamFlatMapper is created per call, bound to the same provider that also supplies
   * sessionStream.
   */
  @Override
  public Object get() {
    SessionStreamProvider provider = sessionStreamProvider.get();
    // flatMapSingle subscribes to each Single as its element arrives and emits in completion
    // order, not input order. An error from any Single terminates the whole stream.
    Observable observable = provider.sessionStream.flatMapSingle(new SessionStreamFlatMapper<>(provider));
    Intrinsics.checkNotNullExpressionValue(observable, "sessionStream\n          \u2026n.id, it) }\n            }");
    return observable;
  }
}
