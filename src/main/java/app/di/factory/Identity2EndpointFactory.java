/*
 * Creates an Identity2Endpoint proxy on each get() using an OkHttpApiClient: its retrofitBuilder
 * provider yields the builder, and its client and baseUrl fields configure it. Identity2Endpoint
 * must be an interface, because Retrofit's create() rejects classes.
 */
package app.di.factory;

import app.network.endpoints.Identity2Endpoint;
import app.network.endpoints.factories.OkHttpApiClient;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class Identity2EndpointFactory implements Provider {
  public final ApiModule module;

  public final Provider<OkHttpApiClient> builderProvider;

  public Identity2EndpointFactory(ApiModule module, Provider<OkHttpApiClient> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Object get() {
    ApiModule apiModule = module;
    OkHttpApiClient apiClient = builderProvider.get();
    Objects.requireNonNull(apiModule);
    // A null client from the provider fails here, with the error naming the parameter builder,
    // before any builder work is done.
    Intrinsics.checkNotNullParameter(apiClient, "builder");
    Retrofit.Builder retrofitBuilder = apiClient.retrofitBuilder.get();
    retrofitBuilder.client(apiClient.client);
    retrofitBuilder.baseUrl(apiClient.baseUrl);
    Object endpoint = retrofitBuilder.build().create(Identity2Endpoint.class);
    Intrinsics.checkNotNullExpressionValue(endpoint, "retrofitBuilder.get()\n  \u2026ity2Endpoint::class.java)");
    return (Identity2Endpoint) endpoint;
  }
}
