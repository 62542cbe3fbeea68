/*
 * Produces an OkHttpClient by taking a builder from builderProvider, appending the interceptor
 * from loggingProvider and constructing the client from that builder. The interceptor is fetched
 * eagerly, while for the builder only the provider itself is null-checked before its get() is
 * called.
 */
package app.di.factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Provider {
  public final NetworkModule module;

  public final Provider<OkHttpClient.Builder> builderProvider;

  public final Provider<Interceptor> loggingProvider;

  public OkHttpClientFactory(
      NetworkModule module, Provider<OkHttpClient.Builder> builderProvider, Provider<Interceptor> loggingProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public Object get() {
    NetworkModule networkModule = module;
    Provider<OkHttpClient.Builder> builders = builderProvider;
    Interceptor logging = loggingProvider.get();
    Objects.requireNonNull(networkModule);
    Intrinsics.checkNotNullParameter(builders, "builder");
    Intrinsics.checkNotNullParameter(logging, "logging");
    OkHttpClient.Builder builder = builders.get();
    // Application interceptors run in the order they were added, so this one runs after any
    // interceptors the builder already carries.
    builder.addInterceptor(logging);
    OkHttpClient client = new OkHttpClient(builder);
    Intrinsics.checkNotNullExpressionValue(client, "builder.get()\n          \u2026ing)\n            .build()");
    return client;
  }
}
