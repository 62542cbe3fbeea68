/*
 * Builds JSON bodies for the registration endpoint's two reset calls and turns each Completable
 * into a Single result: Success when the call completes, InvalidKey for an HTTP 400, and Failure
 * wrapping any other error.
 */
package app.usecase;

import com.google.gson.JsonObject;

import app.domain.account.RegisterEmail;
import app.domain.account.SetPassword;
import app.domain.repository.ResetPasswordResult;
import app.model.Email;
import app.model.Password;
import app.network.endpoints.RegisterEndpoint;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.HttpException;

/**
 * The password reset on the registration service: mails the reset key, then sets the new
 * password with it. A 400 answer to the new password means the key is unknown or used.
 */
public final class PasswordResetImpl implements RegisterEmail, SetPassword {
    public final RegisterEndpoint endpoint;

    public PasswordResetImpl(RegisterEndpoint endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public Single<ResetPasswordResult> registerEmailForPasswordReset(Email email) {
        JsonObject body = new JsonObject();
        // The body is a single "email" property holding the address's value.
        body.addProperty("email", email.value);
        return result(endpoint.passwordReset(body));
    }

    @Override
    public Single<ResetPasswordResult> resetPassword(Password password, String token) {
        JsonObject body = new JsonObject();
        body.addProperty("key", token);
        body.addProperty("password", password.value);
        return result(endpoint.setPassword(body));
    }

    private static Single<ResetPasswordResult> result(Completable call) {
        // The cast widens Success to ResetPasswordResult, so onErrorReturn can yield InvalidKey or
        // Failure. Both calls share this helper, so a 400 on the email request also becomes
        // InvalidKey. A 500, or a network error, becomes a Failure holding that error.
        return call.toSingleDefault((ResetPasswordResult) ResetPasswordResult.Success.INSTANCE)
                .onErrorReturn(error -> error instanceof HttpException && ((HttpException) error).code() == 400
                        ? ResetPasswordResult.InvalidKey.INSTANCE
                        : new ResetPasswordResult.Failure(error));
    }
}
