/*
 * Holds a Retrofit builder provider, an OkHttp client and a base URL, each passed as given into
 * the public final fields of BackendClient.
 */
package app.network.endpoints.factories;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Client for the identity endpoints (Identity2Endpoint).
 */
public final class OkHttpApiClient extends BackendClient {

    public OkHttpApiClient(Provider<Retrofit.Builder> retrofitBuilder, OkHttpClient client, String baseUrl) {
        super(retrofitBuilder, client, baseUrl);
    }
}
