/*
 * Takes a Retrofit builder provider, an OkHttp client and a base URL and stores them, unchanged,
 * in the public final fields of BackendClient.
 */
package app.network.endpoints.factories;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Client for the registration endpoints (RegisterEndpoint).
 */
public final class SalesforceClient extends BackendClient {

    public SalesforceClient(Provider<Retrofit.Builder> retrofitBuilder, OkHttpClient client, String baseUrl) {
        super(retrofitBuilder, client, baseUrl);
    }
}
