package app.feedback.reports;

import app.ui.events.ContextProvider;
import app.ui.items.MyVehicleItem;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;

/**
 * Report list contract that emits load-more and row click events; scrollTo takes a list position.
 */
public interface ReportListView extends BaseView2, ContextProvider {
    void clearReports();

    String getFilterText();

    Observable<Unit> observeLoadMore();

    Observable<Unit> observeRowClicks();

    void notifyChanged();

    void scrollTo(int position);

    void showReports(List<MyVehicleItem> list);

    /** Shows the rows with the primary vehicle marked; gives the vehicle of the row tapped next. */
    Single<app.core.domain.models.Vehicle> showVehicles(List<MyVehicleItem> list, app.core.domain.models.Vehicle primary);
}
