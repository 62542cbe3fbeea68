package app.domain.model;

/**
 * A request to the backend.
 */
public final class ApiRequest {

    private ApiRequest() {
    }

    /** How a request is made: {@code value} tells whether a kept answer may serve it. */
    public static final class Options {
        public final boolean value;

        /** Bit 1 of the mask leaves the value at its default (a kept answer may serve). */
        public Options(Boolean value, int mask) {
            this.value = (mask & 1) != 0 || value;
        }
    }
}
