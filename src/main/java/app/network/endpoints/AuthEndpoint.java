package app.network.endpoints;

import com.google.gson.JsonArray;
import io.reactivex.Single;
import retrofit2.http.GET;

import io.reactivex.Completable;
import com.google.gson.JsonObject;

import retrofit2.http.Query;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Body;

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

    /** The logged-in customer (email, name). */
    @GET("auth/customer")
    Single<JsonObject> customer(@Header("Authorization") String authorization);

    /**
     * The account's settled sessions, newest first: only those of the cards with these RFID uids
     * (comma separated; null: all), of the scope (HOME, PUBLIC; null: all), begun after / before
     * these epoch millis (null: unbounded), at most count.
     */
    @GET("auth/session-history")
    Single<JsonArray> sessionHistory(@Header("Authorization") String authorization, @Query("rfIds") String rfIds,
            @Query("scope") String scope, @Query("startedAfter") Long startedAfter,
            @Query("startedBefore") Long startedBefore, @Query("count") int count);

    /** One settled session of the account. */
    @GET("auth/session-history/{id}")
    Single<JsonObject> settledSession(@Header("Authorization") String authorization, @Path("id") String id);

    /** An issued card found by the number printed on it (404: no such card). */
    @GET("auth/cards/issued/{printedNumber}")
    Single<JsonObject> issuedCard(@Header("Authorization") String authorization, @Path("printedNumber") String printedNumber);

    /** Registers an issued card on the account: {"uid", "paymentAccount"}. */
    @POST("auth/cards/register")
    Completable registerCard(@Header("Authorization") String authorization, @Body JsonObject body);

    /** The charge cards the account has ordered in the app. */
    @GET("auth/orders")
    Single<JsonArray> orders(@Header("Authorization") String authorization);

    /** The account's payment accounts. */
    @GET("auth/payment-accounts")
    Single<JsonArray> paymentAccounts(@Header("Authorization") String authorization);

    /** The charge card products the account can order. */
    @GET("auth/orders/products")
    Single<JsonArray> orderProducts(@Header("Authorization") String authorization);

    /** Orders a product: {"product", "paymentAccount"}; answers the order. */
    @POST("auth/orders")
    Single<JsonObject> order(@Header("Authorization") String authorization, @Body JsonObject body);
}
