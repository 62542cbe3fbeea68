/*
 * Derives an Observable from the provider's sessionStream by turning each element into a Single
 * through a new SessionChargeCardsMapper bound to that same provider.
 */
package app.di.relay;

import app.usecase.ChargeCardsStreamProvider;
import app.usecase.SessionChargeCardsMapper;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ChargeCardsStreamFactory implements Provider {
  public final Provider<ChargeCardsStreamProvider> streamProvider;

  public ChargeCardsStreamFactory(Provider<ChargeCardsStreamProvider> streamProvider) {
    this.streamProvider = streamProvider;
  }

  @Override
  public Object get() {
    ChargeCardsStreamProvider provider = streamProvider.get();
    // The Singles run concurrently and emit in completion order, and an error in any one of them
    // terminates the result.
    Observable observable = provider.sessionStream.flatMapSingle(new SessionChargeCardsMapper<>(provider));
    Intrinsics.checkNotNullExpressionValue(observable, "sessionStream\n          \u2026n.id, it) }\n            }");
    return observable;
  }
}
