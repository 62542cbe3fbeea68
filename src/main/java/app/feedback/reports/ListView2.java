/*
 * Paged list contract: offset and total counts arrive as Long streams, and the presenter shows
 * items, a title or loading state, or scrolls to the top.
 */
package app.feedback.reports;

import app.model.LocationItem;

import io.reactivex.Observable;

import java.util.List;

public interface ListView2 {
    Observable<Long> observeOffset();

    Observable<Long> observeTotal();

    void scrollToTop();

    void setLoading(boolean loading);

    void showList(List<LocationItem> list);

    void showTitle(String text);
}
