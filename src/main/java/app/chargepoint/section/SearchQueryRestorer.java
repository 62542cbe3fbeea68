/*
 * Puts a saved search query back into the search view; it is posted to the view's message queue
 * rather than run inline.
 */
package app.chargepoint.section;

import android.os.Bundle;

public class SearchQueryRestorer implements Runnable {

    public final SearchToolbarView view;
    public final Bundle savedState;

    public SearchQueryRestorer(SearchToolbarView view, Bundle savedState) {
        this.view = view;
        this.savedState = savedState;
    }

    @Override
    public void run() {
        // Does nothing when there is no saved state or it lacks the query key. false sets the text
        // without submitting it.
        if (savedState != null && savedState.containsKey(SearchToolbarView.STATE_QUERY)) {
            String query = savedState.getString(SearchToolbarView.STATE_QUERY);
            view.searchView.setQuery(query, false);
        }
    }
}
