package app.domain.errors;

/**
 * Why no route could be given.
 */
public abstract class RouteError extends RuntimeException {

    RouteError(String message) {
        super(message);
    }

    /** The directions service found no route between the two points. */
    public static final class NoRoute extends RouteError {
        public static final NoRoute INSTANCE = new NoRoute();

        private NoRoute() {
            super("no route");
        }
    }
}
