/*
 * Handles a start request using the EVSE and charge card selected in the presenter. A missing
 * selection yields a not-selected value at once. Otherwise it marks the list as refreshing, starts
 * the session, and moves the result to the UI scheduler. It then runs the success action followed
 * by the completion action, and wraps the response in a Response value.
 */
package app.charging.flow;

import app.charging.domain.entity.Evse;
import app.charging.domain.entity.payment.ChargeCard;
import app.model.EvseId;
import app.ext.AppExtensionsKt;
import app.feedback.reports.ListScreen;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class StartSessionMapper<T, R> implements Function<Object, Single> {
    public final StartChargingPresenter parent;
    public final ListScreen sessionArgs;

    public StartSessionMapper(StartChargingPresenter presenter, ListScreen listScreen) {
        this.parent = presenter;
        this.sessionArgs = listScreen;
    }

    @Override
    public Single apply(Object it) {
        Single result;
        // Any pending start is cancelled and the tap is logged before the selection is checked,
        // even when the attempt ends in a not-selected value.
        this.parent.pendingStart.cancel();
        this.parent.analytics.logEvent("charging", "start_tapped");
        Evse selectedEvse = this.parent.selectedEvse;
        EvseId evse = selectedEvse != null ? new EvseId(selectedEvse.id) : null;
        ChargeCard chargeCard = this.parent.selectedChargeCard;
        // If both the EVSE and the charge card are missing, the EVSE case wins and EvseNotSelected
        // is returned.
        if (evse == null || chargeCard == null) {
            if (evse == null) {
                result = new SingleJust<>(StartChargingPresenter.Value.EvseNotSelected.INSTANCE);
            } else {
                result = new SingleJust<>(StartChargingPresenter.Value.ChargeCardNotSelected.INSTANCE);
            }
            return result;
        }
        // Refreshing is switched on only once both selections are present.
        this.sessionArgs.setRefreshing(true);
        Single single = this.parent.startSession.observable(evse, chargeCard).compose(new StartResultTransformer<>(this));
        Single map = AppExtensionsKt.moveToUiThreadSingle(single, this.parent.uiScheduler)
                .doAfterSuccess(new StartSuccessAction<>(this))
                .doAfterSuccess(new StartCompletedAction<>(this))
                .map(ResultMapper.INSTANCE);
        return map;
    }
}
