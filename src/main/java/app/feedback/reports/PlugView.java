/*
 * Contract around a ChargePointAccessPreference: emits picks and the pending pick as two streams
 * plus confirm signals, and showSelection pushes a preference back to the view.
 */
package app.feedback.reports;

import app.chargepoint.access.viewmodel.TokenViewModel.ChargePointAccessPreference;
import app.ui.events.ContextProvider;
import app.ui.events.Refreshable;

import io.reactivex.Observable;

import kotlin.Unit;

public interface PlugView extends BaseView2, ContextProvider, Refreshable {
    Observable<Unit> confirmEvents();

    Observable<ChargePointAccessPreference> pendingSelection();

    Observable<ChargePointAccessPreference> selectionEvents();

    void showSelection(ChargePointAccessPreference chargePointAccessPreference);
}
