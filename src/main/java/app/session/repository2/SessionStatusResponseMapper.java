/*
 * Serves as an Rx map function that wraps each Result from a session fetch, together with a fixed
 * session id, into a SessionResponse. Only successful results are transformed: their optional
 * backend entity becomes an optional domain status chosen by its status string. Failure and
 * loading results pass through unchanged.
 */
package app.session.repository2;

import com.brinobex.data.backend.model.SessionBackendEntity;

import app.core.domain.common.Result;
import app.entity.SessionResponse;
import app.entity.SessionState;
import app.model.SessionId;
import app.session.mapper.SessionMappers;
import app.util.Optional;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/** Maps a backend session response to a domain session status response for one session id. */
public final class SessionStatusResponseMapper<T, R> implements Function {

  /**
   * The id given at construction. Every response from this mapper carries it, whatever the fetched
   * data contains.
   */
  public final SessionId sessionId;

  @Override
  public Object apply(Object res) {
    Result r = (Result) res;
    Intrinsics.checkNotNullParameter(r, "response");
    if (r instanceof Result.Success) {
      r = createStatus2Result((Result.Success) r);
    } else if (!(r instanceof Result.Failure) && !(r instanceof Result.Loading)) {
      throw new NoWhenBranchMatchedException();
    }
    SessionId id = sessionId;
    // A mapper built with a null id fails here, on its first apply, not at construction.
    Intrinsics.checkNotNullExpressionValue(id, "id");
    return new SessionResponse(id, r);
  }

  private Result createStatus2Result(Result.Success success) {
    Optional value = (Optional) success.value;
    if (value instanceof Optional.Some) {
      SessionBackendEntity entity = (SessionBackendEntity) ((Optional.Some) value).value;
      Intrinsics.checkNotNullParameter(entity, "$this$status");
      // The status string picks the domain state. For example, stopped becomes Stopped(startedAt,
      // stoppedAt), with SessionMappers converting each instant, while start-requested becomes the
      // singleton with no timestamps.
      String it = entity.state.status;
      SessionState.Status status = null;
      if (it != null) {
        switch (it) {
          case "started":
            status = new SessionState.Status.Active.Started(
                SessionMappers.toDomainInstant(entity.startedAt));
            break;
          case "stopped":
            status = new SessionState.Status.Stopped(
                SessionMappers.toDomainInstant(entity.startedAt),
                SessionMappers.toDomainInstant(entity.stoppedAt));
            break;
          case "failed-to-stop":
            status = new SessionState.Status.Failed.FailedToStop(
                SessionMappers.toDomainError(entity.state.error));
            break;
          case "failed-to-start":
            status = new SessionState.Status.Failed.FailedToStart(
                SessionMappers.toDomainError(entity.state.error));
            break;
          case "start-requested":
            status = SessionState.Status.StartRequested.instance;
            break;
          case "stop-requested":
            status = new SessionState.Status.Active.StopRequested(
                SessionMappers.toDomainInstant(entity.startedAt));
            break;
          default:
            break;
        }
      }
      // A null status, or any string not listed above, leaves status null and throws, which errors
      // the stream that applies this mapper.
      if (status == null) {
        throw new UnsupportedOperationException("not valid state entity=" + entity);
      }
      return new Result.Success<>(new Optional.Some<>(status));
    }

    // None means no session data, and it becomes a successful empty result rather than an error.
    if (!(value instanceof Optional.None)) {
      throw new NoWhenBranchMatchedException();
    }

    return new Result.Success<>(Optional.None.instance);
  }

  public SessionStatusResponseMapper(SessionId id) {
    this.sessionId = id;
  }
}
