/*
 * Screen contract that joins several view roles and exposes user input as Rx streams. Its default
 * methods map the generic lifecycle hooks onto its own streams: readiness emits one Unit at once,
 * primary actions come from the retry stream and secondary actions from the refresh-request
 * stream.
 */
package app.feedback.reports;

import android.os.Bundle;

import app.account.AddAccountState;
import app.charging.view.MainView;
import app.domain.location.state.LocationState;
import app.ui.events.ContextProvider;
import app.ui.events.Refreshable;

import io.reactivex.Observable;

import kotlin.Unit;

public interface ActivityView extends BaseView2, ContextProvider, Refreshable, MainView {
    Bundle getArguments();

    Observable<Object> observeBack();

    Observable<Unit> observeRefreshRequests();

    Observable<Unit> observeRetry();

    Observable<LocationState> observeSearch();

    void restore();

    void showDetails(AddAccountState addAccountState);

    void finishView();

    /** Ready as soon as it exists. */
    @Override
    default Observable<?> viewReady() {
        return Observable.just(Unit.INSTANCE);
    }

    @Override
    default Observable<?> primaryActions() {
        // Retry taps also serve as primary actions, so a presenter listening to either one gets
        // events from the same source.
        return observeRetry();
    }

    @Override
    default Observable<?> secondaryActions() {
        return observeRefreshRequests();
    }
}
