/*
 * Builds a GoogleMapsEndpoint proxy per get() from a TokenlessClient's Retrofit.Builder, OkHttp
 * client and base URL. Unlike the sibling endpoint factories, it extends that base URL instead of
 * using it as given. The ApiModule is only null-checked.
 */
package app.di.factory;

import app.network.endpoints.GoogleMapsEndpoint;
import app.network.endpoints.factories.TokenlessClient;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * The directions service sits under maps/api/ of TokenlessClient's base URL; the client comes from
 * TokenlessClient too.
 */
public final class GoogleMapsEndpointFactory implements Provider {
  public final ApiModule module;

  public final Provider<TokenlessClient> builderProvider;

  public GoogleMapsEndpointFactory(ApiModule module, Provider<TokenlessClient> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Object get() {
    ApiModule apiModule = module;
    TokenlessClient tokenlessClient = builderProvider.get();
    Objects.requireNonNull(apiModule);
    Intrinsics.checkNotNullParameter(tokenlessClient, "builder");
    Retrofit.Builder retrofitBuilder = tokenlessClient.retrofitBuilder.get();
    retrofitBuilder.client(tokenlessClient.client);
    // This is plain string concatenation, so the client's base URL must already end in a slash: a
    // base of host/ yields host/maps/api/. The trailing slash also keeps Retrofit's rule that a
    // base URL ends in '/'.
    retrofitBuilder.baseUrl(tokenlessClient.baseUrl + "maps/api/");
    Object endpoint = retrofitBuilder.build().create(GoogleMapsEndpoint.class);
    Intrinsics.checkNotNullExpressionValue(endpoint, "retrofitBuilder.get()\n  \u2026MapsEndpoint::class.java)");
    return (GoogleMapsEndpoint) endpoint;
  }
}
