package app.chargepoint.search;

/**
 * A place search typed by the user.
 */
public final class SearchRequest {
    public final String query;

    public SearchRequest(String query) {
        this.query = query;
    }
}
