/*
 * Switches from each emission of user.getUser.observable() to the inner observable produced by a
 * new ChargeAvailabilityMapper bound to the same GetUser. Each fresh emission disposes the
 * previous inner stream, so only the newest emission's inner stream emits.
 */
package app.di.relay;

import app.usecase.ChargeAvailabilityMapper;
import app.usecase.GetUser;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class UserObservableFactory implements Provider {
  public final Provider<GetUser> userProvider;

  public UserObservableFactory(Provider<GetUser> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public Object get() {
    GetUser user = userProvider.get();
    Observable observable = user.getUser.observable().switchMap(new ChargeAvailabilityMapper<>(user));
    Intrinsics.checkNotNullExpressionValue(observable, "getUser.observable()\n   \u2026          }\n            }");
    return observable;
  }
}
