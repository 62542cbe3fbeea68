package app.network.endpoints.factories;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * What an endpoint factory needs to build its endpoint: a source of configured Retrofit builders,
 * the HTTP client and the base URL (see {@link app.network.BackendUrl}; it must end in '/').
 */
public abstract class BackendClient {
    public final Provider<Retrofit.Builder> retrofitBuilder;
    public final OkHttpClient client;
    public final String baseUrl;

    protected BackendClient(Provider<Retrofit.Builder> retrofitBuilder, OkHttpClient client, String baseUrl) {
        this.retrofitBuilder = retrofitBuilder;
        this.client = client;
        this.baseUrl = baseUrl;
    }
}
