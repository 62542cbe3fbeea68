/*
 * Produces a FacadeEndpoint proxy per get() by configuring the Retrofit.Builder held by a
 * FeedbackApiClient with that client's OkHttp client and base URL, then building. Like the other
 * endpoint factories, it fetches the client first and then only null-checks the ApiModule.
 */
package app.di.factory;

import app.network.endpoints.FacadeEndpoint;
import app.network.endpoints.factories.FeedbackApiClient;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class FacadeEndpointFactory implements Provider {
  public final ApiModule module;

  public final Provider<FeedbackApiClient> builderProvider;

  public FacadeEndpointFactory(ApiModule module, Provider<FeedbackApiClient> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Object get() {
    ApiModule apiModule = module;
    FeedbackApiClient apiClient = builderProvider.get();
    Objects.requireNonNull(apiModule);
    Intrinsics.checkNotNullParameter(apiClient, "builder");
    Retrofit.Builder retrofitBuilder = apiClient.retrofitBuilder.get();
    retrofitBuilder.client(apiClient.client);
    // A missing base URL makes build() throw IllegalStateException, so FeedbackApiClient must
    // supply one.
    retrofitBuilder.baseUrl(apiClient.baseUrl);
    Object endpoint = retrofitBuilder.build().create(FacadeEndpoint.class);
    Intrinsics.checkNotNullExpressionValue(endpoint, "retrofitBuilder.get()\n  \u2026cadeEndpoint::class.java)");
    return (FacadeEndpoint) endpoint;
  }
}
