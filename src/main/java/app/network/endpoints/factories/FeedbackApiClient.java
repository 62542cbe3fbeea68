/*
 * Carries the Retrofit builder provider, OkHttp client and base URL it is given, handing them
 * unchanged to BackendClient's public final fields.
 */
package app.network.endpoints.factories;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Client for the feedback endpoints (FacadeEndpoint).
 */
public final class FeedbackApiClient extends BackendClient {

    public FeedbackApiClient(Provider<Retrofit.Builder> retrofitBuilder, OkHttpClient client, String baseUrl) {
        super(retrofitBuilder, client, baseUrl);
    }
}
