package app.domain.account;

import app.domain.repository.ResetPasswordResult;
import app.model.Password;

import io.reactivex.Single;

/**
 * Sets an account's new password with the key of its reset link.
 */
public interface SetPassword {

    Single<ResetPasswordResult> resetPassword(Password password, String token);
}
