package app.core.domain.repository;

import app.model.Email;

import io.reactivex.Completable;

/**
 * The account on the backend.
 */
public interface UserRepository {

    /** Stores the account's token; fails with NoTokenException when the credentials are refused. */
    Completable signIn(Email email, String password);
}
