/*
 * Turns a session error into a one-shot UI prompt and then into a charging state change. Given the
 * optional location, it decides whether the provider operates that location. It then picks the
 * view call and string resource that match the error type. It returns a Maybe holding the first UI
 * event that passes UiEventFilter, which UiEventMapper maps to a StateChanged carrying the stored
 * status.
 */
package app.account.flow;

import app.chargepoint.section.SessionCardView;
import app.domain.charging.LocationOptional;
import app.entity.SessionState;
import app.core.domain.error.SessionError;
import app.core.util.Required;
import io.reactivex.Observable;

public final class ErrorMessageMapper<T, R> implements io.reactivex.functions.Function {
    /**
     * Holds the error to show and the card view that shows it; both are read on each apply.
     */
    public final SessionErrorContext session;
    /**
     * Session state that UiEventMapper copies into the emitted StateChanged.
     */
    public final SessionState status;

    public ErrorMessageMapper(SessionErrorContext sessionErrorContext, SessionState sessionState) {
        this.session = sessionErrorContext;
        this.status = sessionState;
    }

    @Override
    public Object apply(Object obj) {
        Required required = (Required) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(required, "l");
        // A missing location counts as not operated by the provider. A present value must be a
        // LocationOptional.Present, or the cast throws.
        boolean operatedByProvider = required instanceof Required.Present
                && ((LocationOptional.Present) ((Required.Present) required).value).isOperatedByProvider();
        SessionError sessionError = this.session.error;
        SessionCardView view = this.session.view;
        Observable observable;
        String message;
        // Internal error, session invalid, EV not connected, EVSE out of service and EVSE not
        // found share one pattern. They use showError with the plain string normally, and
        // showConfirm with the matching _tnm string when the provider operates the location.
        if (sessionError instanceof SessionError.InternalError) {
            if (!operatedByProvider) {
                observable = view.showError(com.brinobex.home_charging.R.string.error_internal_error);
            } else {
                observable = view.showConfirm(com.brinobex.home_charging.R.string.error_internal_error_tnm);
            }
            message = "if (isOperatedByVoltra\u2026                        }";
        } else if (sessionError instanceof SessionError.ServiceUnavailable) {
            if (operatedByProvider) {
                observable = view.processingProvider.get().errorDialogEvents(com.brinobex.home_charging.R.string.error_service_unavailable_tnm);
            } else {
                observable = view.activeStateProvider.get().showRetryDialog(com.brinobex.home_charging.R.string.error_service_unavailable);
            }
            message = "if (isOperatedByVoltra\u2026                        }";
        } else if (sessionError instanceof SessionError.ChargeTokenNotSupported) {
            observable = view.showConfirm(com.brinobex.home_charging.R.string.error_charge_token_not_supported);
            message = "view.showCallVoltraSu\u2026                        )";
        } else if (sessionError instanceof SessionError.SessionInvalid) {
            if (!operatedByProvider) {
                observable = view.showError(com.brinobex.home_charging.R.string.error_session_invalid);
            } else {
                observable = view.showConfirm(com.brinobex.home_charging.R.string.error_session_invalid_tnm);
            }
            message = "if (isOperatedByVoltra\u2026                        }";
        } else if (sessionError instanceof SessionError.EvNotConnectedToEvse) {
            if (!operatedByProvider) {
                observable = view.showError(com.brinobex.home_charging.R.string.error_ev_not_connected_to_evse);
            } else {
                observable = view.showConfirm(com.brinobex.home_charging.R.string.error_ev_not_connected_to_evse_tnm);
            }
            message = "if (isOperatedByVoltra\u2026                        }";
        } else if (sessionError instanceof SessionError.EvseInUse) {
            observable = view.showInfo(com.brinobex.home_charging.R.string.error_evse_in_use);
            message = "view.showNoActionErrorMe\u2026string.error_evse_in_use)";
        } else if (sessionError instanceof SessionError.EvseOutOfService) {
            if (!operatedByProvider) {
                observable = view.showError(com.brinobex.home_charging.R.string.error_evse_out_of_service);
            } else {
                observable = view.showConfirm(com.brinobex.home_charging.R.string.error_evse_out_of_service_tnm);
            }
            message = "if (isOperatedByVoltra\u2026                        }";
        } else if (sessionError instanceof SessionError.EvseNotFound) {
            if (!operatedByProvider) {
                observable = view.showError(com.brinobex.home_charging.R.string.error_evse_not_found);
            } else {
                observable = view.showConfirm(com.brinobex.home_charging.R.string.error_evse_not_found_tnm);
            }
            message = "if (isOperatedByVoltra\u2026                        }";
        } else if (sessionError instanceof SessionError.EvseNotSupported) {
            observable = view.showInfo(com.brinobex.home_charging.R.string.error_evse_not_supported);
            message = "view.showNoActionErrorMe\u2026                        )";
        } else {
            // Any other error subtype throws NoWhenBranchMatchedException.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // The label is only used as the text of the exception thrown when the chosen call returned
        // null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, message);
        // firstElement keeps the first passing event and then disposes the upstream. If the view's
        // stream completes before any event passes, the result completes empty.
        return observable.filter(UiEventFilter.INSTANCE).firstElement().map(new UiEventMapper<>(this));
    }
}
