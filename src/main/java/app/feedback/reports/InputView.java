package app.feedback.reports;

import android.os.Bundle;

import app.ui.events.ContextProvider;
import app.ui.events.Refreshable;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * Search input screen: query text and close taps arrive as streams, and the state is saved
 * through saveState.
 */
public interface InputView extends BaseView2, ContextProvider, Refreshable {
    boolean hasSearchView();

    Observable<CharSequence> queryChangeEvents();

    Observable<Unit> closeSearchEvents();

    void setQuery(String query);

    void setQueryHint(String queryHint);

    void saveState(Bundle bundle);

    void openSearchView();
}
