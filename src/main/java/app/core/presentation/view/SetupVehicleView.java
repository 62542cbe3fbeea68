package app.core.presentation.view;

import app.feedback.reports.FilterView;
import app.feedback.reports.HistoryView;
import app.feedback.reports.SelectionView;
import app.feedback.reports.StatusView;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * The vehicle set-up screen as SetupVehiclePresenterImpl names it; each step is the StatusView
 * member that shows it.
 */
public interface SetupVehicleView extends StatusView {

    default boolean isModelListShown() {
        return isOnline();
    }

    default Observable<FilterView> showDetail(boolean existing, boolean newVehicle) {
        return filterStatus(existing, newVehicle);
    }

    default Observable<HistoryView> showAddVehicleExplained() {
        return sessionEvents();
    }

    default Observable<SelectionView> showModels() {
        return statusEvents();
    }

    default Observable<Unit> saveClicks() {
        return refreshEvents();
    }
}
