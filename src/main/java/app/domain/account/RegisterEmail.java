package app.domain.account;

import app.domain.repository.ResetPasswordResult;
import app.model.Email;

import io.reactivex.Single;

/**
 * Asks the backend to mail a password reset link to an account's address.
 */
public interface RegisterEmail {

    Single<ResetPasswordResult> registerEmailForPasswordReset(Email email);
}
