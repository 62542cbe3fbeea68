package app.feedback.reports;

import app.feedback.model.PageEntry;
import app.places.Place;
import app.ui.events.ContextProvider;

import io.reactivex.Observable;

/**
 * Paging contract that emits page changes and page sizes and shows one page entry.
 */
public interface PagingView extends ContextProvider, BaseView2, BaseView {
    Observable<Long> observePageChanges();

    Observable<Long> observePageSize();

    void showPage(PageEntry pageEntry);

    void setPagingEnabled(boolean enabled);

    /** Shows the one place the list holds. */
    void showPage(Place place);

    /** The uid of each place row tapped. */
    Observable<Long> placeClicks();

    /** The uid of each place whose navigate action is tapped. */
    Observable<Long> navigateClicks();
}
