/*
 * Keeps the Retrofit builder provider, OkHttp client and base URL it receives, passing each one
 * unchanged to BackendClient's public final fields.
 */
package app.network.endpoints.factories;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Client for the charge-station endpoints (StationEndPoint).
 */
public final class StationApiClient extends BackendClient {

    public StationApiClient(Provider<Retrofit.Builder> retrofitBuilder, OkHttpClient client, String baseUrl) {
        super(retrofitBuilder, client, baseUrl);
    }
}
