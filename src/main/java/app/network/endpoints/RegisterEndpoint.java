package app.network.endpoints;

import com.google.gson.JsonObject;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Registration service: new accounts, their email verification and password resets. Each call
 * takes a JSON body; an unknown or used key answers 400, an address in use 409.
 */
public interface RegisterEndpoint {

    /** Creates an account ({email, name, password}); the backend mails the verification key. */
    @POST("register")
    Completable register(@Body JsonObject account);

    /** Verifies an account's email with the key of its link ({key}). */
    @POST("register/verify")
    Completable verify(@Body JsonObject key);

    /** Mails the verification key of an account not verified yet again ({email}). */
    @POST("register/resend")
    Completable resend(@Body JsonObject email);

    /** Moves an account not verified yet to another address and mails it a new key ({email, newEmail}). */
    @POST("register/email")
    Completable changeEmail(@Body JsonObject emails);

    /** Mails a password reset key to the account's address ({email}). */
    @POST("register/password-reset")
    Completable passwordReset(@Body JsonObject email);

    /** Sets a new password with the reset key ({key, password}). */
    @POST("register/password")
    Completable setPassword(@Body JsonObject keyAndPassword);
}
