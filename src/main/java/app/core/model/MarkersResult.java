package app.core.model;

import java.util.List;

/**
 * The answer to a marker request: the markers found, or a failure.
 */
public abstract class MarkersResult implements app.entity.MarkerInfo {

    private MarkersResult() {
    }

    public static final class Success extends MarkersResult {
        public final List<MarkerItem> items;

        public Success(List<MarkerItem> items) {
            this.items = items;
        }
    }

    public static final class Failure extends MarkersResult {
        public final Throwable error;

        public Failure(Throwable error) {
            this.error = error;
        }
    }
}
