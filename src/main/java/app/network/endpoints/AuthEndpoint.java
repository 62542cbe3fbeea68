package app.network.endpoints;

import com.google.gson.JsonArray;
import io.reactivex.Single;
import retrofit2.http.GET;

import io.reactivex.Completable;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Calls made on behalf of a logged-in account; the token goes in the Authorization header.
 */
public interface AuthEndpoint {

    /** Revokes the token on the server. */
    @POST("auth/logout")
    Completable logout(@Header("Authorization") String authorization);

    /** The account's charge cards. */
    @GET("auth/cards")
    Single<JsonArray> cards(@Header("Authorization") String authorization);

    /** Blocks one of the account's charge cards: it can no longer start a session. */
    @POST("auth/cards/{uid}/block")
    Completable blockCard(@Header("Authorization") String authorization, @Path("uid") String uid);
}
