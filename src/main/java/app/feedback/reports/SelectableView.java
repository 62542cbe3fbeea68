package app.feedback.reports;

import app.flow.events.LocationItem;

import io.reactivex.Observable;

import java.util.List;

/**
 * A list of charge locations: rows to show, its loading and empty state, and the uids of tapped
 * rows (observeTotal) and of rows whose navigate action was tapped (observeOffset).
 */
public interface SelectableView {
    Observable<Long> observeTotal();

    Observable<Long> observeOffset();

    void scrollToTop();

    void setLoading(boolean loading);

    void showList(List<LocationItem> locations);

    void showTitle(String text);
}
