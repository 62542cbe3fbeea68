/*
 * Yields a RegisterEndpoint proxy on every get(), built from the Retrofit.Builder, OkHttp client
 * and base URL carried by the client that builderProvider supplies. Calls on the proxy go through
 * that OkHttp client, so its interceptors and timeouts apply to this endpoint's requests.
 */
package app.di.factory;

import app.network.endpoints.RegisterEndpoint;
import app.network.endpoints.factories.SalesforceClient;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class RegisterEndpointFactory implements Provider {
  public final ApiModule module;

  public final Provider<SalesforceClient> builderProvider;

  public RegisterEndpointFactory(ApiModule module, Provider<SalesforceClient> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Object get() {
    ApiModule apiModule = module;
    SalesforceClient apiClient = builderProvider.get();
    Objects.requireNonNull(apiModule);
    Intrinsics.checkNotNullParameter(apiClient, "builder");
    Retrofit.Builder retrofitBuilder = apiClient.retrofitBuilder.get();
    // The order of client() and baseUrl() is free, but both must come before build(), which reads
    // them once.
    retrofitBuilder.client(apiClient.client);
    retrofitBuilder.baseUrl(apiClient.baseUrl);
    Object endpoint = retrofitBuilder.build().create(RegisterEndpoint.class);
    Intrinsics.checkNotNullExpressionValue(endpoint, "retrofitBuilder.get()\n  \u2026sterEndpoint::class.java)");
    return (RegisterEndpoint) endpoint;
  }
}
