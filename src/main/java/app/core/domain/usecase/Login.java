package app.core.domain.usecase;

import app.model.Email;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Logs an account in with its email and password.
 */
public interface Login {

    Completable login(Email email, String password);

    /** Never fails: the outcome is a Result. */
    Single<Result> loginWithResult(Email email, String password);

    /** Success; Failure when the credentials got no token; Error for anything else. */
    abstract class Result {
        private Result() {}

        public static final class Success extends Result {
            public static final Success INSTANCE = new Success();
        }

        public static final class Failure extends Result {
            public static final Failure INSTANCE = new Failure();
        }

        public static final class Error extends Result {
            public static final Error INSTANCE = new Error();
        }
    }
}
