/*
 * Bundles a Retrofit builder provider, an OkHttp client and a base URL, storing all three
 * unchanged through BackendClient's constructor.
 */
package app.network.endpoints.factories;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Client for the account endpoints (AuthEndpoint).
 */
public final class ApiClient extends BackendClient {

    public ApiClient(Provider<Retrofit.Builder> retrofitBuilder, OkHttpClient client, String baseUrl) {
        super(retrofitBuilder, client, baseUrl);
    }
}
