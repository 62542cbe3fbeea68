/*
 * Screen contract that takes a title and an availability result to show, and emits cancel and save
 * signals as Unit streams.
 */
package app.feedback.reports;

import app.chargepoint.usecase.AvailabilityUseCase;
import app.ui.events.ContextProvider;
import app.ui.events.Refreshable;

import io.reactivex.Observable;

import kotlin.Unit;

public interface ReceiptView extends BaseView2, ContextProvider, Refreshable {
    void showTitle(String title);

    Observable<Unit> cancelEvents();

    Observable<Unit> saveEvents();

    void showAvailability(AvailabilityUseCase.Result result);
}
