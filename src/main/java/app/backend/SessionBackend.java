package app.backend;

import com.brinobex.data.backend.model.SessionBackendEntity;

import app.core.domain.common.Result;
import app.model.SessionId;
import app.scheduler.SchedulerProvider;
import app.util.Optional;

import io.reactivex.Single;

/**
 * The backend's answer for one session: None when it knows no session by that id.
 */
public interface SessionBackend {

    Single<Result<Optional<SessionBackendEntity>>> fetchSession(SessionId id, Optional<? extends SchedulerProvider> schedulers);
}
