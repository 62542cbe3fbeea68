/*
 * Builds an AuthEndpoint proxy on every get() from an ApiClient's Retrofit.Builder, OkHttp client
 * and base URL, set in that order before build() and create(). The ApiModule is only null-checked,
 * and only after the client has been fetched.
 */
package app.di.factory;

import app.network.endpoints.AuthEndpoint;
import app.network.endpoints.factories.ApiClient;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class AuthEndpointFactory implements Provider {
  public final ApiModule module;

  public final Provider<ApiClient> builderProvider;

  public AuthEndpointFactory(ApiModule module, Provider<ApiClient> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Object get() {
    ApiModule apiModule = module;
    ApiClient apiClient = builderProvider.get();
    Objects.requireNonNull(apiModule);
    Intrinsics.checkNotNullParameter(apiClient, "builder");
    Retrofit.Builder retrofitBuilder = apiClient.retrofitBuilder.get();
    retrofitBuilder.client(apiClient.client);
    retrofitBuilder.baseUrl(apiClient.baseUrl);
    // Each call yields a new Retrofit instance and a new proxy, and Retrofit rejects a base URL
    // whose path does not end in a slash.
    Object endpoint = retrofitBuilder.build().create(AuthEndpoint.class);
    Intrinsics.checkNotNullExpressionValue(endpoint, "retrofitBuilder.get()\n  \u2026AuthEndpoint::class.java)");
    return (AuthEndpoint) endpoint;
  }
}
