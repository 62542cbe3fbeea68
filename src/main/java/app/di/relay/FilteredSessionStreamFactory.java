/*
 * Maps each element of the holder's sessionStream one-to-one through SessionFilter.INSTANCE, the
 * same function object on every get(). Completion and errors of sessionStream pass straight
 * through to the result.
 */
package app.di.relay;

import app.usecase.SessionFilter;
import app.usecase.SessionStreamHolder;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class FilteredSessionStreamFactory implements Provider {
  public final Provider<SessionStreamHolder> streamProvider;

  public FilteredSessionStreamFactory(Provider<SessionStreamHolder> streamProvider) {
    this.streamProvider = streamProvider;
  }

  @Override
  public Object get() {
    Observable observable = streamProvider.get().sessionStream.map(SessionFilter.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(observable, "sessionStream\n          \u2026          }\n            }");
    return observable;
  }
}
