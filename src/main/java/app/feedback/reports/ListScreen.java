/*
 * List screen contract: hides the list or shows loading, refreshing and empty states, offers its
 * ListLayout, emits item clicks as plain Objects, and acts as a dialog source.
 */
package app.feedback.reports;

import com.brinobex.presentation.mobile.widget.ListLayout;

import app.ui.events.ConfirmDialogSource;
import app.ui.events.ContextProvider;
import app.ui.events.InfoDialogSource;

import io.reactivex.Observable;

public interface ListScreen extends BaseView, ContextProvider, ConfirmDialogSource, InfoDialogSource {
    void hideList();

    ListLayout listLayout();

    void setLoading(boolean loading);

    void setRefreshing(boolean refreshing);

    void showEmptyState();

    Observable<Object> itemClicks();
}
