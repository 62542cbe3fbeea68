package app.feedback.reports;

import android.os.Bundle;

import app.ui.events.ContextProvider;
import app.ui.events.Refreshable;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * Search input screen: query text and search taps arrive as streams, and saved state comes back
 * through restoreState.
 */
public interface InputView extends BaseView2, ContextProvider, Refreshable {
    boolean isSearching();

    Observable<CharSequence> queryChanges();

    Observable<Unit> searchClicks();

    void showMessage(String str);

    void showTitle(String str);

    void restoreState(Bundle bundle);

    void clearSearch();
}
