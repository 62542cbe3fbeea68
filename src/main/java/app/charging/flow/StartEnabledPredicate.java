/*
 * Decides whether a UI event may start charging. It passes only when the nearby state has a value
 * with at least one EVSE and the session view is not already starting.
 */
package app.charging.flow;

import app.charging.domain.entity.ChargePointState;
import app.feedback.reports.SessionView;
import com.brinobex.presentation.view.event.UiEvent;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class StartEnabledPredicate<T> implements Predicate<UiEvent> {
    public final NearbyChargePointFlow sessionHolder;
    public final SessionView startHandler;

    public StartEnabledPredicate(NearbyChargePointFlow flow, SessionView sessionView) {
        this.sessionHolder = flow;
        this.startHandler = sessionView;
    }

    @Override
    public boolean test(UiEvent it) {
        boolean hasEvses;
        boolean notStarting = true;
        // Without a value, the event is rejected before getValue is called.
        if (!this.sessionHolder.nearbyState.hasValue()) {
            hasEvses = false;
        } else {
            Object value = this.sessionHolder.nearbyState.getValue();
            Intrinsics.checkNotNull(value);
            // The cast assumes any present value is Available. Other states throw
            // ClassCastException.
            if (!((ChargePointState.Available) value).evses.isEmpty()) {
                hasEvses = true;
            } else {
                hasEvses = false;
            }
        }
        SessionView.SessionState sessionState = this.startHandler.getState();
        // An event arriving while a start is in progress is rejected, even when EVSEs exist.
        if (sessionState == SessionView.SessionState.START_IN_PROGRESS) {
            notStarting = false;
        }
        return hasEvses && notStarting;
    }
}
