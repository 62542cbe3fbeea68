/*
 * List view contract that reports each gesture (actions, cancels, clicks, submits and retries) as
 * its own UiEvent stream, along with a history stream of ModelHolder values. The presenter sends
 * data back through showItems and setEnabled.
 */
package app.feedback.reports;

import app.model.LocationDetails;
import app.map.bounds.ModelHolder;
import app.ui.events.ContextSource;

import com.brinobex.presentation.view.event.UiEvent;

import io.reactivex.Observable;

public interface ChargePointListView extends BaseView, ContextSource {
    Observable<UiEvent> observeActions();

    Observable<UiEvent> observeCancels();

    Observable<UiEvent> observeClicks();

    Observable<ModelHolder> observeHistory();

    Observable<UiEvent> observeSubmits();

    Observable<UiEvent> observeRetries();

    void setEnabled(boolean enabled);

    void showItems(LocationDetails itemsModel);
}
