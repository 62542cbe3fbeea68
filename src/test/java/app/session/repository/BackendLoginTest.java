/*
 * Starts a fresh backend server for each test and points the backend.url system property at it
 * before building a new AppComponent. That way the login use case, the auth endpoint and the token
 * store all talk to this server. One test logs in, logs out, and then calls the server directly
 * with the old token to prove the backend revoked it. Another shows a wrong password stores
 * nothing. A third builds the maps endpoint by hand from the graph's factories and checks a route
 * between two points.
 */
package app.session.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.account.usecase.LogoutUseCase;
import app.core.domain.error.NoTokenException;
import app.di.component.AppComponent;
import app.di.factory.ApiModule;
import app.di.factory.GoogleMapsEndpointFactory;
import app.di.factory.RetrofitBuilderFactory;
import app.domain.model.GeoPoint;
import app.model.Email;
import app.network.BackendUrl;
import app.network.endpoints.GoogleMapsEndpoint;
import app.network.endpoints.factories.TokenlessClient;
import app.network.stores.RouteBackendStore;

import backend.BackendStandIn;

import com.brinobex.data.backend.model.DirectionBackendEntity;
import com.google.gson.Gson;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;

/**
 * Logs in and out against the backend stand-in on localhost through the app's own graph: the
 * login use case, the endpoints its factories build and the token store.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendLoginTest {
    /**
     * A new server and a new graph are created for each test, so no token or login state carries
     * over from one test to the next.
     */
    private BackendStandIn server;
    private AppComponent app;

    @Before
    public void setUp() throws Exception {
        server = new BackendStandIn();
        // The property has to be set before the AppComponent is built, since the graph is built
        // from it.
        System.setProperty("backend.url", server.baseUrl());
        app = new AppComponent(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Clearing the property keeps later tests in the same JVM from reaching this server once
        // it is closed.
        System.clearProperty("backend.url");
        server.close();
    }

    /**
     * blockingGet gives null when the login succeeds and the error when it is refused, as the
     * tests below check.
     */
    private Throwable login(String password) {
        // the use case refuses the main thread
        return app.login().login(new Email("driver@example.com"), password).subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void loginStoresTokenAndLogoutRevokesIt() throws Exception {
        assertEquals(null, login("Secret123!"));
        assertTrue(app.isLoggedIn.observable().blockingFirst());
        // The token is copied before logout so that it can still be used against the server
        // afterwards.
        String token = app.tokenStore.get().accessToken;

        new LogoutUseCase(app.authEndpoint, app.tokenStore).observable().blockingAwait();
        assertFalse(app.isLoggedIn.observable().blockingFirst());
        // This call goes straight to the server and skips the app. A 401 shows the token was
        // revoked at the backend, not just deleted from the phone.
        okhttp3.Response customer = new OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(server.baseUrl() + "auth/customer").header("Authorization", "Bearer " + token).build()).execute();
        assertEquals(401, customer.code());
    }

    @Test
    public void wrongPasswordIsNoTokenAndStoresNothing() {
        // A refused password comes back as NoTokenException instead of being thrown, and the
        // logged-in state stays false.
        assertTrue(login("wrong") instanceof NoTokenException);
        assertFalse(app.isLoggedIn.observable().blockingFirst());
    }

    @Test
    public void routeComesFromTheTwoPoints() {
        Gson gson = new Gson();
        // The endpoint is put together from the same factories the graph uses: a Gson-backed
        // Retrofit builder and a tokenless client. The route request therefore carries no customer
        // token.
        GoogleMapsEndpoint maps = (GoogleMapsEndpoint) new GoogleMapsEndpointFactory(new ApiModule(),
                () -> new TokenlessClient(() -> (Retrofit.Builder) new RetrofitBuilderFactory(() -> gson).get(),
                        new OkHttpClient(), BackendUrl.of(RuntimeEnvironment.getApplication()))).get();
        DirectionBackendEntity route = new RouteBackendStore(maps)
                .fetchDirections(new GeoPoint(52.3791, 4.9003), new GeoPoint(52.3702, 4.8952)).blockingGet();
        assertEquals("OK", route.status);
        // about 1.06 km apart
        assertEquals(1060, route.routes[0].legs[0].distance.value, 20);
    }
}
