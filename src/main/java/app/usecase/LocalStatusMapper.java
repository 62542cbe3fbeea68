package app.usecase;

import app.core.util.Required;
import app.entity.SessionStatusChange;
import app.model.SessionId;
import app.util.Optional;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * For one session id, the status this device holds for it: Present when the stored status change
 * is this session's, Missing otherwise.
 */
public final class LocalStatusMapper<T, R> implements Function<SessionId, Observable<LocalStatusStreamProvider.LocalStatus>> {
    public final LocalStatusStreamProvider owner;

    public LocalStatusMapper(LocalStatusStreamProvider owner) {
        this.owner = owner;
    }

    @Override
    public Observable<LocalStatusStreamProvider.LocalStatus> apply(final SessionId id) {
        return owner.localStatusStream.map(stored -> {
            SessionStatusChange change = Optional.orNull(stored);
            Required status = change != null && change.sessionId.equals(id)
                    ? new Required.Present<>(change.status) : Required.Missing.INSTANCE;
            return new LocalStatusStreamProvider.LocalStatus(id, status);
        });
    }
}
