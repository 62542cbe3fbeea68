/*
 * Builds a StationEndPoint proxy for each get() from a StationApiClient: its retrofitBuilder
 * provider supplies the Retrofit.Builder, and its client and baseUrl fields configure it. The
 * endpoint's methods can return only the types that the builder's registered call adapters allow.
 */
package app.di.factory;

import app.network.endpoints.StationEndPoint;
import app.network.endpoints.factories.StationApiClient;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class StationEndPointFactory implements Provider {
  public final ApiModule module;

  public final Provider<StationApiClient> builderProvider;

  public StationEndPointFactory(ApiModule module, Provider<StationApiClient> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Object get() {
    ApiModule apiModule = module;
    StationApiClient apiClient = builderProvider.get();
    Objects.requireNonNull(apiModule);
    Intrinsics.checkNotNullParameter(apiClient, "builder");
    Retrofit.Builder retrofitBuilder = apiClient.retrofitBuilder.get();
    retrofitBuilder.client(apiClient.client);
    retrofitBuilder.baseUrl(apiClient.baseUrl);
    // create() returns a dynamic proxy, so an invalid service method surfaces when it is first
    // invoked, not here.
    Object endpoint = retrofitBuilder.build().create(StationEndPoint.class);
    Intrinsics.checkNotNullExpressionValue(endpoint, "retrofitBuilder.get()\n  \u2026tionEndPoint::class.java)");
    return (StationEndPoint) endpoint;
  }
}
