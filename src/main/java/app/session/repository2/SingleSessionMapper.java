/*
 * Maps a Result holding an optional backend session entity to a Result holding an optional domain
 * SessionEntity, converting Some through BackendSessionRepository.toSessionEntity.
 * BackendSessionRepository applies it to the cache output before SessionActionMapper builds the
 * lookup.
 */
package app.session.repository2;

import com.brinobex.data.backend.model.SessionBackendEntity;

import app.core.domain.common.Result;
import app.util.Optional;

public final class SingleSessionMapper<T, R> implements io.reactivex.functions.Function {

    public final BackendSessionRepository repository;

    @Override
    public Object apply(final Object o) {
        final Result result = (Result) o;
        // failures and loading states pass through unchanged
        Result privateResult = result;
        if (result instanceof Result.Success) {
            final Optional backendEntity = (Optional)((Result.Success)result).value;
            // Success(Some) becomes Success(Some(converted entity)), and Success(None) stays
            // Success(None), so absence is kept apart from failure at this stage.
            if (backendEntity instanceof Optional.Some) {
                final BackendSessionRepository backendSessionRepository = this.repository;
                final SessionBackendEntity backendEntity2 = (SessionBackendEntity)((Optional.Some)backendEntity).value;
                final Optional optional = new Optional.Some<Object>(BackendSessionRepository.toSessionEntity(backendSessionRepository, backendEntity2));
                privateResult = new Result.Success(optional);
            } else {
                // Any Optional subtype other than Some or None throws.
                if (!(backendEntity instanceof Optional.None)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                privateResult = new Result.Success(Optional.None.INSTANCE);
            }
        } else if (!(result instanceof Result.Failure) && !(result instanceof Result.Loading)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return privateResult;
    }

    public SingleSessionMapper(final BackendSessionRepository repository) {
        this.repository = repository;
    }
}
