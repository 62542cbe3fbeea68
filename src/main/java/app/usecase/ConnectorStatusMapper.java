/*
 * Turns each Result of a connector status lookup into a stream of session events for one fixed
 * session id. A Success holding a status emits StatusChanged and, for Unknown or Charging, also
 * pulls the session again. A Success holding nothing, or a Failure, emits StatusRemoved, and
 * Loading only pulls. Any other Result, Optional or status subtype makes apply throw
 * NoWhenBranchMatchedException.
 */
package app.usecase;

import app.core.domain.common.Result;
import app.entity.SessionState;
import app.model.SessionId;
import app.util.Optional;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectorStatusMapper<T, R> implements Function<Result, Observable> {
	/**
	 * Source for every pull; it is passed as the first argument to pullSessionWithDefault.
	 */
	public final PullSessionFunction connector;
	public final SessionId sessionId;

	@Override
	public final Observable apply(Result it) {
		Observable result;
		if (it instanceof Result.Success) {
			Object optional = ((Result.Success) it).value;
			Observable connectorStatus;
			if (optional instanceof Optional.Some) {
				SessionState.StatusInfo status = (SessionState.StatusInfo) ((Optional.Some) optional).value;
				Observable pull;
				// Unknown and Charging are handled the same way: the status is reported and a pull
				// follows.
				if (Intrinsics.areEqual(status, SessionState.StatusInfo.Unknown.INSTANCE)) {
					pull = PullSessionFunction.pullSessionWithDefault(connector, false, 1);
				}
				else if (status instanceof SessionState.StatusInfo.Charging) {
					pull = PullSessionFunction.pullSessionWithDefault(connector, false, 1);
				}
				else {
					if (!(status instanceof SessionState.StatusInfo.Finished)
							&& !(status instanceof SessionState.StatusInfo.Faulted)) {
						throw new NoWhenBranchMatchedException();
					}

					// Finished and Faulted stop here with no further pull, so the merged stream
					// carries only the StatusChanged event.
					pull = Observable.empty();
				}

				SessionEventSource.SessionEvent.StatusChanged statusChanged =
						new SessionEventSource.SessionEvent.StatusChanged(sessionId, status);
				// merge subscribes to the just() source first, so StatusChanged is emitted before
				// anything the pull produces.
				connectorStatus = Observable.merge(Observable.just(statusChanged), pull);
			}
			else {
				if (!Intrinsics.areEqual(optional, Optional.None.INSTANCE)) {
					throw new NoWhenBranchMatchedException();
				}

				connectorStatus = Observable.just(new SessionEventSource.SessionEvent.StatusRemoved(sessionId));
			}

			result = connectorStatus;
		}
		else if (it instanceof Result.Loading) {
			// While the lookup is still loading, no status event is emitted; only the pull's own
			// items reach the subscriber.
			result = PullSessionFunction.pullSessionWithDefault(connector, false, 1);
		}
		else {
			if (!(it instanceof Result.Failure)) {
				throw new NoWhenBranchMatchedException();
			}

			result = Observable.just(new SessionEventSource.SessionEvent.StatusRemoved(sessionId));
		}

		return result;
	}

	public ConnectorStatusMapper(PullSessionFunction connector, SessionId sessionId) {
		this.connector = connector;
		this.sessionId = sessionId;
	}
}
