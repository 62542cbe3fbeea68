package app.core.functional;

/**
 * The result of a load: Success holds the value, Failure the error.
 */
public abstract class Outcome<T> {

    private Outcome() {
    }

    public static final class Success<T> extends Outcome<T> {
        public final T value;

        public Success(T value) {
            this.value = value;
        }
    }

    public static final class Failure<T> extends Outcome<T> {
        public final Throwable error;

        public Failure(Throwable error) {
            this.error = error;
        }
    }
}
