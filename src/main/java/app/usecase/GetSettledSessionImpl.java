/*
 * Looks up one settled session by id in the session-history repository and returns that stream
 * through the thread-checked read. Its element type carries an Optional session inside a
 * PrivateResult.
 */
package app.usecase;

import com.app.common.Optional;
import app.model.SessionId;
import com.app.domain.model.PrivateResult;
import com.app.domain.model.Session;
import app.repository.SessionHistoryRepository;
import com.app.domain.usecase.GetSettledSession;
import core.thread.CheckThread;
import com.support.rx.outline.Outlines;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

final public class GetSettledSessionImpl implements GetSettledSession {

    public final SessionHistoryRepository sessionHistoryRepository;
    public final CheckThread checkThread;

    public GetSettledSessionImpl(SessionHistoryRepository sessionHistoryRepository,
                                 CheckThread checkThread) {
        Intrinsics.checkNotNullParameter(sessionHistoryRepository, "sessionHistoryRepository");
        Intrinsics.checkNotNullParameter(checkThread, "checkThread");

        this.sessionHistoryRepository = sessionHistoryRepository;
        this.checkThread = checkThread;
    }

    @Override
    public Observable<PrivateResult<Optional<Session>>> getSettledSession(SessionId id) {
        // A null id fails here before the repository is called.
        Intrinsics.checkNotNullParameter(id, "id");
        Observable<PrivateResult<Optional<Session>>> observable = sessionHistoryRepository.getSession(id);

        // The repository stream is passed on unchanged apart from Outlines.checkedRead, tagged
        // with this class's name.
        return Outlines.checkedRead(checkThread, "GetSettledSessionImpl", observable,
                "sessionHistoryRepository…\"GetSettledSessionImpl\"))");
    }
}
