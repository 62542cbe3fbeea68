package app.feedback.reports;

import app.feedback.model.PageEntry;
import app.ui.events.ContextProvider;

import io.reactivex.Observable;

/**
 * Paging contract that emits page changes and page sizes and shows one page entry.
 */
public interface PagingView extends ContextProvider, BaseView2, BaseView {
    Observable<Long> observePageChanges();

    Observable<Long> observePageSize();

    void showPage(PageEntry pageEntry);

    void setPagingEnabled(boolean z);
}
