package app.repository;

import app.model.SessionId;

import com.app.common.Optional;
import com.app.domain.model.PrivateResult;
import com.app.domain.model.Session;

import io.reactivex.Observable;

/**
 * One settled session of the account, under the name LocationRepoFactory gives the repository.
 */
public interface SessionHistoryRepository {
    Observable<PrivateResult<Optional<Session>>> getSession(SessionId id);
}
