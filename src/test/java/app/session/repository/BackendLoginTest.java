package app.session.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.account.usecase.IsLoggedInUseCase;
import app.account.usecase.LogoutUseCase;
import app.core.domain.error.NoTokenException;
import app.data.local.TokenStore;
import app.data.local.prefs.TokenPreferenceStoreFactory;
import app.di.factory.ApiModule;
import app.di.factory.AuthEndpointFactory;
import app.di.factory.GoogleMapsEndpointFactory;
import app.di.factory.HttpLoggingInterceptorFactory;
import app.di.factory.Identity2EndpointFactory;
import app.di.factory.NetworkModule;
import app.di.factory.OkHttpClientFactory;
import app.di.factory.RetrofitBuilderFactory;
import app.domain.model.GeoPoint;
import app.model.Email;
import app.network.BackendUrl;
import app.network.endpoints.AuthEndpoint;
import app.network.endpoints.GoogleMapsEndpoint;
import app.network.endpoints.Identity2Endpoint;
import app.network.endpoints.factories.ApiClient;
import app.network.endpoints.factories.OkHttpApiClient;
import app.network.endpoints.factories.TokenlessClient;
import app.network.stores.RouteBackendStore;

import backend.BackendStandIn;

import com.brinobex.data.backend.model.DirectionBackendEntity;
import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;

/**
 * Signs in and out against the backend stand-in on localhost, with the endpoints built by the
 * app's own factories and the token kept by TokenPreferenceStore.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendLoginTest {
    private BackendStandIn server;
    private TokenStore tokenStore;
    private UserRepositoryImpl userRepository;
    private LogoutUseCase logout;
    private IsLoggedInUseCase isLoggedIn;
    private GoogleMapsEndpoint maps;

    @Before
    public void setUp() throws Exception {
        server = new BackendStandIn();
        System.setProperty("backend.url", server.baseUrl());
        Context context = RuntimeEnvironment.getApplication();
        String baseUrl = BackendUrl.of(context);
        SharedPreferences prefs = context.getSharedPreferences("token", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        Provider<Retrofit.Builder> builders = () -> (Retrofit.Builder) new RetrofitBuilderFactory(() -> gson).get();
        NetworkModule network = new NetworkModule();
        OkHttpClient client = (OkHttpClient) new OkHttpClientFactory(network, OkHttpClient.Builder::new,
                () -> (Interceptor) new HttpLoggingInterceptorFactory(network).get()).get();
        ApiModule api = new ApiModule();
        tokenStore = (TokenStore) new TokenPreferenceStoreFactory(() -> prefs, () -> gson).get();
        Identity2Endpoint identity = (Identity2Endpoint) new Identity2EndpointFactory(api,
                () -> new OkHttpApiClient(builders, client, baseUrl)).get();
        AuthEndpoint auth = (AuthEndpoint) new AuthEndpointFactory(api,
                () -> new ApiClient(builders, client, baseUrl)).get();
        maps = (GoogleMapsEndpoint) new GoogleMapsEndpointFactory(api,
                () -> new TokenlessClient(builders, client, baseUrl)).get();
        userRepository = new UserRepositoryImpl(identity, tokenStore);
        logout = new LogoutUseCase(auth, tokenStore);
        isLoggedIn = new IsLoggedInUseCase(tokenStore);
    }

    @After
    public void tearDown() {
        System.clearProperty("backend.url");
        server.close();
    }

    @Test
    public void signInStoresTokenAndLogoutClearsIt() {
        userRepository.signIn(new Email("driver@example.com"), "Secret123!").blockingAwait();
        assertTrue(isLoggedIn.observable().blockingFirst());
        assertFalse(tokenStore.get().accessToken.isEmpty());

        logout.observable().blockingAwait();
        assertFalse(isLoggedIn.observable().blockingFirst());
    }

    @Test
    public void wrongPasswordIsNoTokenAndStoresNothing() {
        Throwable error = userRepository.signIn(new Email("driver@example.com"), "wrong").blockingGet();
        assertTrue(error instanceof NoTokenException);
        assertFalse(isLoggedIn.observable().blockingFirst());
    }

    @Test
    public void logoutRevokesTheTokenOnTheServer() throws Exception {
        userRepository.signIn(new Email("driver@example.com"), "Secret123!").blockingAwait();
        String token = tokenStore.get().accessToken;
        logout.observable().blockingAwait();
        okhttp3.Response customer = new OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(server.baseUrl() + "auth/customer").header("Authorization", "Bearer " + token).build()).execute();
        assertEquals(401, customer.code());
    }

    @Test
    public void routeComesFromTheTwoPoints() {
        DirectionBackendEntity route = new RouteBackendStore(maps)
                .fetchDirections(new GeoPoint(52.3791, 4.9003), new GeoPoint(52.3702, 4.8952)).blockingGet();
        assertEquals("OK", route.status);
        // about 1.06 km apart
        assertEquals(1060, route.routes[0].legs[0].distance.value, 20);
    }
}
