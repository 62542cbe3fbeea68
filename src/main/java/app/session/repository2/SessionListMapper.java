/*
 * Maps a Result holding backend session entities to one holding domain SessionEntity values,
 * converting each through BackendSessionRepository.toSessionEntity.
 */
package app.session.repository2;

import com.brinobex.data.backend.model.SessionBackendEntity;

import app.core.domain.common.Result;

import java.util.ArrayList;

public final class SessionListMapper<T, R> implements io.reactivex.functions.Function {

    public final BackendSessionRepository repository;

    @Override
    public Object apply(final Object o) {
        final Result result = (Result) o;
        // failures and loading states pass through unchanged
        Result privateResult = result;
        if (result instanceof Result.Success) {
            final Iterable backendEntities = (Iterable)((Result.Success)result).value;
            // collectionSizeOrDefault presizes the list to the source size when it is a Collection
            // and to 10 otherwise.
            final ArrayList sessionEntities = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(backendEntities, 10));
            for (final SessionBackendEntity sessionBackendEntity : (Iterable<SessionBackendEntity>)backendEntities) {
                sessionEntities.add(BackendSessionRepository.toSessionEntity(this.repository, sessionBackendEntity));
            }
            privateResult = new Result.Success(sessionEntities);
        } else if (!(result instanceof Result.Failure) && !(result instanceof Result.Loading)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return privateResult;
    }

    public SessionListMapper(final BackendSessionRepository repository) {
        this.repository = repository;
    }
}
