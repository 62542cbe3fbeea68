/*
 * Reacts to each StartResponse. A Success holding Started logs start_success, posts a STARTED
 * session notification and opens the active-session screen for the session id and the presenter's
 * EVSE. Any other result only logs start_failure.
 */
package app.charging.flow;

import app.charging.domain.entity.StartResponse;
import app.core.domain.common.Result;
import app.core.domain.usecase.StartSession;
import app.flow.events.SessionUpdate;
import io.reactivex.functions.Consumer;

/**
 * A started session opens the running-session screen for it and logs the start.
 */
public final class StartSuccessAction<T> implements Consumer<StartResponse> {
    public final StartSessionMapper mapper;

    public StartSuccessAction(StartSessionMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public void accept(StartResponse response) {
        if (response.result instanceof Result.Success
                && ((Result.Success) response.result).value instanceof StartSession.Result.Started) {
            // The presenter is reached through the mapper's parent. Its screen is the one bind
            // set, so bind must have run before a start answers.
            final StartChargingPresenter presenter = mapper.parent;
            presenter.analytics.logEvent("charging", "start_success");
            presenter.notifier.showSessionNotification(new SessionUpdate(SessionUpdate.State.STARTED));
            presenter.screen.openActiveSession(((StartSession.Result.Started) ((Result.Success) response.result).value).sessionId, presenter.evse);
        } else {
            mapper.parent.analytics.logEvent("charging", "start_failure");
        }
    }
}
