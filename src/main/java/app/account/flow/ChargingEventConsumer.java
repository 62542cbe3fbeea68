/*
 * Side-effect consumer for the charging message stream that ignores Initial and First messages;
 * for a Changed message, only the new status decides what is sent. Successful starts and stops
 * produce a plain tracker event, and failed ones produce a failure event whose label names the
 * session error. Idle and in-progress statuses produce nothing. The tracker is reached through the
 * creating ChargingStatusMapper and then its owning view model, so the view model's tracker
 * receives every event.
 */
package app.account.flow;

import app.core.domain.error.SessionError;
import app.core.model.SessionState;
import app.tracking.StartFailureReason;
import app.tracking.StopFailureReason;
import app.tracking.Tracker;

import io.reactivex.functions.Consumer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports the outcome of start and stop requests to the tracker.
 */
public final class ChargingEventConsumer<T> implements Consumer<ChargingViewModel.Message> {
    /**
     * Back-reference to the creating mapper, used only to reach the owning view model's tracker.
     */
    public final ChargingStatusMapper<?, ?> mapper;

    @Override
    public void accept(ChargingViewModel.Message it) {
        // Initial and First describe no transition, so the status already present when the stream
        // starts is never reported. Tracking begins with the first actual change.
        if (it instanceof ChargingViewModel.Message.Initial) {
            return;
        }
        if (it instanceof ChargingViewModel.Message.First) {
            return;
        }
        if (it instanceof ChargingViewModel.Message.Changed) {
            // The previous status carried by Changed is not read, so the same event is sent
            // whichever status the session left.
            SessionState.Status status = ((ChargingViewModel.Message.Changed) it).current;
            if (status instanceof SessionState.Status.Idle) {
                return;
            }
            if (status instanceof SessionState.Status.Started.Success) {
                Tracker tracker = this.mapper.owner.tracker;
                tracker.trackEvent("charging", "start_success");
                return;
            }
            if (status instanceof SessionState.Status.Started.InProgress) {
                return;
            }
            if (status instanceof SessionState.Status.Stopped) {
                Tracker tracker = this.mapper.owner.tracker;
                tracker.trackEvent("charging", "stop_success");
                return;
            }
            // Each SessionError singleton maps to the StartFailureReason constant of the same
            // name. The comparisons use Intrinsics.areEqual, so a null error matches nothing and
            // reaches the final check.
            if (status instanceof SessionState.Status.Failed.Start) {
                Tracker tracker = this.mapper.owner.tracker;
                SessionError error = ((SessionState.Status.Failed.Start) status).error;
                StartFailureReason reason;
                if (Intrinsics.areEqual(error, SessionError.InternalError.INSTANCE)) {
                    reason = StartFailureReason.internalError;
                } else if (Intrinsics.areEqual(error, SessionError.ServiceUnavailable.INSTANCE)) {
                    reason = StartFailureReason.serviceUnavailable;
                } else if (Intrinsics.areEqual(error, SessionError.ChargeTokenNotSupported.INSTANCE)) {
                    reason = StartFailureReason.chargeTokenNotSupported;
                } else if (Intrinsics.areEqual(error, SessionError.SessionInvalid.INSTANCE)) {
                    reason = StartFailureReason.sessionInvalid;
                } else if (Intrinsics.areEqual(error, SessionError.EvNotConnectedToEvse.INSTANCE)) {
                    reason = StartFailureReason.evNotConnectedToEvse;
                } else if (Intrinsics.areEqual(error, SessionError.EvseInUse.INSTANCE)) {
                    reason = StartFailureReason.evseInUse;
                } else if (Intrinsics.areEqual(error, SessionError.EvseOutOfService.INSTANCE)) {
                    reason = StartFailureReason.evseOutOfService;
                } else if (Intrinsics.areEqual(error, SessionError.EvseNotFound.INSTANCE)) {
                    reason = StartFailureReason.evseNotFound;
                } else {
                    // An error that matches none of the nine known singletons, null included,
                    // throws NoWhenBranchMatchedException from accept. Inside doOnNext, where
                    // ChargingStatusMapper attaches this consumer, RxJava turns that exception
                    // into an error on the message stream.
                    if (!Intrinsics.areEqual(error, SessionError.EvseNotSupported.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    reason = StartFailureReason.evseNotSupported;
                }
                // The label is the reason's value field. For example, an EvseInUse error sends a
                // start_failure event labelled with StartFailureReason.evseInUse.value.
                tracker.trackEventWithLabel("charging", "start_failure", reason.value);
                return;
            }
            // Mirrors the start branch, using StopFailureReason constants and the stop_failure
            // action. A new SessionError therefore needs a case in both chains, or it throws.
            if (status instanceof SessionState.Status.Failed.Stop) {
                Tracker tracker = this.mapper.owner.tracker;
                SessionError error = ((SessionState.Status.Failed.Stop) status).error;
                StopFailureReason reason;
                if (Intrinsics.areEqual(error, SessionError.InternalError.INSTANCE)) {
                    reason = StopFailureReason.internalError;
                } else if (Intrinsics.areEqual(error, SessionError.ServiceUnavailable.INSTANCE)) {
                    reason = StopFailureReason.serviceUnavailable;
                } else if (Intrinsics.areEqual(error, SessionError.ChargeTokenNotSupported.INSTANCE)) {
                    reason = StopFailureReason.chargeTokenNotSupported;
                } else if (Intrinsics.areEqual(error, SessionError.SessionInvalid.INSTANCE)) {
                    reason = StopFailureReason.sessionInvalid;
                } else if (Intrinsics.areEqual(error, SessionError.EvNotConnectedToEvse.INSTANCE)) {
                    reason = StopFailureReason.evNotConnectedToEvse;
                } else if (Intrinsics.areEqual(error, SessionError.EvseInUse.INSTANCE)) {
                    reason = StopFailureReason.evseInUse;
                } else if (Intrinsics.areEqual(error, SessionError.EvseOutOfService.INSTANCE)) {
                    reason = StopFailureReason.evseOutOfService;
                } else if (Intrinsics.areEqual(error, SessionError.EvseNotFound.INSTANCE)) {
                    reason = StopFailureReason.evseNotFound;
                } else {
                    if (!Intrinsics.areEqual(error, SessionError.EvseNotSupported.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    reason = StopFailureReason.evseNotSupported;
                }
                tracker.trackEventWithLabel("charging", "stop_failure", reason.value);
            }
        }
    }

    public ChargingEventConsumer(ChargingStatusMapper<?, ?> mapper) {
        this.mapper = mapper;
    }
}
