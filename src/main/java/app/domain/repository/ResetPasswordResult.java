package app.domain.repository;

/**
 * Outcome of a password reset request (sending the reset mail, or setting the new password).
 */
public abstract class ResetPasswordResult {

    private ResetPasswordResult() {
    }

    public static final class Success extends ResetPasswordResult {
        public static final Success INSTANCE = new Success();

        private Success() {
        }
    }

    /** The reset key is unknown or already used. */
    public static final class InvalidKey extends ResetPasswordResult {
        public static final InvalidKey INSTANCE = new InvalidKey();

        private InvalidKey() {
        }
    }

    /** The backend could not be reached or answered with an error. */
    public static final class Failure extends ResetPasswordResult {
        public final Throwable error;

        public Failure(Throwable error) {
            this.error = error;
        }
    }
}
