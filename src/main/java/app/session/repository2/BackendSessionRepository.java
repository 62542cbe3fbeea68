/*
 * Adapts a backend session API to the domain SessionRepository, turning streams of card lists and
 * session ids into backend requests and backend entities into domain SessionEntity values. Card
 * lists go through SessionListMapper, and single ids go through the CacheStrategy, keyed by
 * SessionKey under the SESSION policy. They then pass through SingleSessionMapper and
 * SessionActionMapper to become Found or Missing lookups. Both observe methods publish and
 * refCount their pipelines, so concurrent subscribers share one upstream subscription. Start and
 * stop calls are forwarded to the backend as they are.
 */
package app.session.repository2;

import com.brinobex.data.backend.model.SessionBackendEntity;

import app.data.common.CacheKey;
import app.data.common.CacheStrategy;
import app.domain.cache.CachePolicies;
import app.core.domain.common.Result;
import app.charging.domain.model.SessionEntity;
import app.charging.domain.repository.SessionRepository;
import app.core.domain.usecase.StartSession;
import app.core.domain.usecase.StopSessionResult;
import app.usecase.SessionLookup;
import app.model.AuthId;
import app.model.EvseId;
import app.model.SessionId;
import app.core.platform.rx.schedulers.Scheduler;
import app.util.Optional;

import io.reactivex.Observable;

import java.util.List;

import io.reactivex.observables.ConnectableObservable;
import io.reactivex.Single;

public final class BackendSessionRepository implements SessionRepository {
    public final app.core.data.api.repository.SessionRepository backend;
    public final CacheStrategy cacheStrategy;

    /**
     * Builds the domain entity by wrapping the backend's raw id, emaId and evseId strings in
     * SessionId, AuthId and EvseId; the mappers in this package call it for each backend entity.
     */
    public static final SessionEntity toSessionEntity(final BackendSessionRepository repository, final SessionBackendEntity backendEntity) {
        final String id = backendEntity.id;
        final SessionId sessionId = new SessionId(id);
        final String emaId = backendEntity.emaId;
        final AuthId auth = new AuthId(emaId);
        final String evseId = backendEntity.evseId;
        final EvseId evse = new EvseId(evseId);
        return new SessionEntity(sessionId, auth, evse);
    }

    @Override
    public Observable<Result<List<SessionEntity>>> observeSessionsForCards(final Observable<List<AuthId>> cards, final Optional<? extends Scheduler> schedulers) {
        // flatMapSingle starts a request for every emitted card list without cancelling earlier
        // ones, so results are emitted in completion order, not emission order.
        final ConnectableObservable source = cards.flatMapSingle(new io.reactivex.functions.Function() {
            @Override
            public Object apply(final Object o) {
                final List it = (List) o;
                Single just;
                // An empty card list emits Success(empty list) straight away and never calls the
                // backend.
                if (!it.isEmpty()) {
                    just = BackendSessionRepository.this.backend.activeSessions(it, (Optional)schedulers).map((io.reactivex.functions.Function)new SessionListMapper(BackendSessionRepository.this));
                } else {
                    final List emptyList = kotlin.collections.CollectionsKt.emptyList();
                    final Result.Success success = new Result.Success(emptyList);
                    just = Single.just(success);
                }
                return just;
            }
        }).publish();
        // refCount connects the published pipeline when the first subscriber arrives and
        // disconnects it when the last one leaves, so later subscribers join the running stream
        // rather than starting a new one.
        final Observable refCounted = source.refCount();
        return refCounted;
    }

    @Override
    public Observable<SessionLookup> observeSessionStatuses(final Observable<SessionId> id, final Optional<? extends Scheduler> schedulers) {
        final ConnectableObservable source = id.flatMapSingle(new io.reactivex.functions.Function() {
            @Override
            public Object apply(final Object o) {
                final SessionId it = (SessionId) o;
                // The cache wraps the raw backend Single, so it sees backend-form Results; mapping
                // to domain entities happens on whatever the cache returns.
                final Single cached = BackendSessionRepository.this.cacheStrategy.apply(BackendSessionRepository.this.backend.activeSession(it, (Optional)schedulers), new SessionKey(it), CachePolicies.SESSION).map((io.reactivex.functions.Function)new SingleSessionMapper(BackendSessionRepository.this));
                // The lookup is built from the requested id, so a Missing still carries the id
                // that was asked for.
                return cached.map((io.reactivex.functions.Function)new SessionActionMapper(it));
            }
        }).publish();
        final Observable refCounted = source.refCount();
        return refCounted;
    }

    public BackendSessionRepository(final app.core.data.api.repository.SessionRepository backend, final CacheStrategy cacheStrategy) {
        this.backend = backend;
        this.cacheStrategy = cacheStrategy;
    }

    @Override
    public Single<Result<StartSession.Result>> startSession(final EvseId evse, final AuthId auth, final Optional<? extends Scheduler> schedulers) {
        return this.backend.startSession(evse, auth, schedulers);
    }

    @Override
    public Single<Result<StopSessionResult.Result>> fetchSession(final SessionId id, final Optional<? extends Scheduler> schedulers) {
        return this.backend.stopSession(id, schedulers);
    }

    /**
     * Cache key for one session; equals and hashCode depend only on the id, so two lookups for the
     * same SessionId hit the same cache entry, and a null id hashes to 0.
     */
    public static final class SessionKey implements CacheKey
    {
        public final SessionId id;

        @Override
        public boolean equals(final Object other) {
            return this == other || (other instanceof SessionKey && kotlin.jvm.internal.Intrinsics.areEqual(this.id, ((SessionKey)other).id));
        }

        @Override
        public int hashCode() {
            final SessionId id = this.id;
            return (id != null) ? id.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "SessionKey(id=" + this.id + ")";
        }

        public SessionKey(final SessionId id) {
            this.id = id;
        }
    }
}
