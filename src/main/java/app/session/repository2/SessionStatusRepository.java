/*
 * Keeps the current charging-session status both in a LocalStore and in a BehaviorRelay that
 * callers observe. accept converts a status change to a storage entity, saves it, then pushes the
 * change into the relay. The relay is created lazily on first use and seeded from whatever the
 * store already holds, so a restart resumes with the last saved status. observeSessionStatus
 * narrows the shared stream to one session, and observeState and statusChanges expose it whole.
 */
package app.session.repository2;

import app.charging.data.local.store.LocalStore;
import app.session.errors.ErrorCodeMapper;

import com.brinobex.data.local.model.SessionStatusEntity;

import app.core.domain.error.SessionError;
import app.entity.SessionState;
import app.entity.SessionStatusChange;
import app.charging.domain.repository.StatusRepository;
import app.model.Instant;
import app.model.SessionId;
import app.util.Optional;

import io.reactivex.Observable;

import kotlin.Lazy;

public final class SessionStatusRepository implements StatusRepository {

    public final LocalStore localStore;
    /**
     * Holds the relay built by SessionStateLoader; Kotlin's lazy runs the loader once, on the
     * first getStateStream call.
     */
    public final Lazy stateStream;

    /**
     * Each status variant is written with its own set of fields: start time for Running,
     * StopRequested and Stopped, stop time only for Stopped, the stop-requested flag for the
     * StopRequested, Stopped and StopFailed variants, and an error code for both failure variants.
     * SessionStateLoader reads the same fields back in reverse.
     */
    @Override
    public void accept(final SessionStatusChange entity) {
        SessionStatusEntity localEntity;
        final SessionId sessionId = entity.sessionId;
        final SessionState.Status2 status = (SessionState.Status2) entity.status;
        // the int argument is the Kotlin default-argument mask of the entity constructor
        if (status instanceof SessionState.Status2.Pending) {
            localEntity = new SessionStatusEntity(sessionId.value, null, false, null, null, 30,
                    null);
        } else if (status instanceof SessionState.Status2.Active.Running) {
            localEntity = new SessionStatusEntity(sessionId.value,
                    Long.valueOf(((SessionState.Status2.Active.Running)status).start.value),
                    false, null, null, 28, null);
        } else if (status instanceof SessionState.Status2.Active.StopRequested) {
            localEntity = new SessionStatusEntity(sessionId.value,
                    Long.valueOf(((SessionState.Status2.Active.StopRequested)status).start.value),
                    true, null, null, 24, null);
        } else if (status instanceof SessionState.Status2.Stopped) {
            final SessionState.Status2.Stopped stopped = (SessionState.Status2.Stopped)status;
            localEntity = new SessionStatusEntity(sessionId.value, Long.valueOf(stopped.start.value),
                    true, Long.valueOf(stopped.stop.value), null, 16, null);
        } else if (status instanceof SessionState.Status2.Error.Failed) {
            localEntity = new SessionStatusEntity(sessionId.value, null, false, null,
                    ErrorCodeMapper.toCode(((SessionState.Status2.Error.Failed)status).error),
                    14, null);
        } else {
            // Any status type not listed above throws, so new status variants need a branch here
            // and in SessionStateLoader.
            if (!(status instanceof SessionState.Status2.Error.StopFailed)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            localEntity = new SessionStatusEntity(sessionId.value, null, true, null,
                    ErrorCodeMapper.toCode(((SessionState.Status2.Error.StopFailed)status).error),
                    10, null);
        }
        // Saving comes before emitting, so if save throws nothing is emitted; if this is the first
        // use of the relay, the lazy loader reads the store after this save and starts from the
        // new status.
        this.localStore.save(localEntity);
        // The change is emitted even if it equals the relay's current value; observeState's
        // distinctUntilChanged is what drops such repeats.
        this.getStateStream().accept(new Optional.Some(new SessionStatusChange(sessionId, status)));
    }

    public SessionStatusRepository(final LocalStore localStore) {
        this.localStore = localStore;
        this.stateStream = kotlin.LazyKt.lazy(new SessionStateLoader());
    }

    public final com.jakewharton.rxrelay2.BehaviorRelay<Optional<SessionStatusChange>> getStateStream() {
        return (com.jakewharton.rxrelay2.BehaviorRelay) this.stateStream.getValue();
    }

    @Override
    public Observable<Optional<SessionState.Status2>> observeSessionStatus(final SessionId id) {
        // defer makes startWith read the relay at each subscription rather than when this method
        // is called. skip(1) drops the value the relay replays, because startWith already supplies
        // it, filtered by id. For example, if the relay holds a change for session A and B is
        // observed, the first item is None, followed only by later changes for B.
        final com.jakewharton.rxrelay2.BehaviorRelay state = this.getStateStream();
        // skips the replayed value, keeps changes of this session and starts with its status at subscription
        return Observable.defer(() -> state
                .skip(1L)
                .filter(new SessionIdFilter<>(id))
                .map(StatusExtractor.INSTANCE)
                .startWith(new CurrentStatusLoader(id).invoke()));
    }

    @Override
    public Observable<Optional<SessionStatusChange>> observeState() {
        final com.jakewharton.rxrelay2.BehaviorRelay state = this.getStateStream();
        // New subscribers get the relay's latest value first, and consecutive changes that are
        // equal are emitted once.
        return state.distinctUntilChanged();
    }

    @Override
    public Observable<Optional<SessionStatusChange>> statusChanges() {
        // Returns the same stream as observeState.
        return observeState();
    }

    /**
     * Rebuilds the starting relay value from the stored entity. With no failed code, a missing
     * start time means Pending, a stop time means Stopped, and otherwise the stop-requested flag
     * picks StopRequested or Running. With a failed code, that flag picks StopFailed or Failed.
     * For example, start 1000, no stop time and the flag set gives StopRequested(1000).
     */
    private final class SessionStateLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        SessionStateLoader() {
            super(0);
        }

        @Override
        public Object invoke() {
            Optional source;
            SessionState.Status2 state;
            SessionError failedError;
            Optional optional = SessionStatusRepository.this.localStore.getStatus();
            final Instant started;
            if (optional instanceof Optional.Some) {
                final SessionStatusEntity stored = (SessionStatusEntity)((Optional.Some)optional).value;
                if (stored.getFailedCode() == null) {
                    if (stored.getStartedMillis() == null) {
                        state = SessionState.Status2.Pending.INSTANCE;
                    } else {
                        started = new Instant((long)stored.getStartedMillis());
                        if (stored.getStoppedMillis() == null) {
                            if (!stored.isStopRequested()) {
                                state = new SessionState.Status2.Active.Running(started);
                            } else {
                                state = new SessionState.Status2.Active.StopRequested(started);
                            }
                        } else {
                            final Instant stopped = new Instant((long)stored.getStoppedMillis());
                            state = new SessionState.Status2.Stopped(started, stopped);
                        }
                    }
                } else if (!stored.isStopRequested()) {
                    final SessionStatusEntity.ErrorCode failedCode = stored.getFailedCode();
                    // maps the stored failure code back to the domain error
                    switch (failedCode.ordinal()) {
                        // The match is on the enum ordinal, so it depends on ErrorCode's
                        // declaration order, and any ordinal beyond the nine handled throws.
                        case 0:
                            failedError = SessionError.InternalError.INSTANCE;
                            break;
                        case 1:
                            failedError = SessionError.ServiceUnavailable.INSTANCE;
                            break;
                        case 2:
                            failedError = SessionError.ChargeTokenNotSupported.INSTANCE;
                            break;
                        case 3:
                            failedError = SessionError.SessionInvalid.INSTANCE;
                            break;
                        case 4:
                            failedError = SessionError.EvNotConnectedToEvse.INSTANCE;
                            break;
                        case 5:
                            failedError = SessionError.EvseInUse.INSTANCE;
                            break;
                        case 6:
                            failedError = SessionError.EvseOutOfService.INSTANCE;
                            break;
                        case 7:
                            failedError = SessionError.EvseNotFound.INSTANCE;
                            break;
                        case 8:
                            failedError = SessionError.EvseNotSupported.INSTANCE;
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    state = new SessionState.Status2.Error.Failed(failedError);
                } else {
                    final SessionStatusEntity.ErrorCode failedCode = stored.getFailedCode();
                    // Same ordinal-to-error table as the Failed branch; the two switches must
                    // change together.
                    switch (failedCode.ordinal()) {
                        case 0:
                            failedError = SessionError.InternalError.INSTANCE;
                            break;
                        case 1:
                            failedError = SessionError.ServiceUnavailable.INSTANCE;
                            break;
                        case 2:
                            failedError = SessionError.ChargeTokenNotSupported.INSTANCE;
                            break;
                        case 3:
                            failedError = SessionError.SessionInvalid.INSTANCE;
                            break;
                        case 4:
                            failedError = SessionError.EvNotConnectedToEvse.INSTANCE;
                            break;
                        case 5:
                            failedError = SessionError.EvseInUse.INSTANCE;
                            break;
                        case 6:
                            failedError = SessionError.EvseOutOfService.INSTANCE;
                            break;
                        case 7:
                            failedError = SessionError.EvseNotFound.INSTANCE;
                            break;
                        case 8:
                            failedError = SessionError.EvseNotSupported.INSTANCE;
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    state = new SessionState.Status2.Error.StopFailed(failedError);
                }
                final String sessionId = stored.getSessionId();
                final SessionStatusChange sessionStatusChange = new SessionStatusChange(new SessionId(sessionId), state);
                source = new Optional.Some(sessionStatusChange);
            } else {
                // Anything other than Some or None from the store throws.
                if (!(optional instanceof Optional.None)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                source = Optional.None.INSTANCE;
            }
            // The relay always starts with a value, Some or None, so getValue in
            // CurrentStatusLoader is never left without a seed.
            return com.jakewharton.rxrelay2.BehaviorRelay.createDefault(source);
        }
    }

    /**
     * Gives the starting item for observeSessionStatus: Some(status) only when the relay's latest
     * change belongs to this id, otherwise None.
     */
    private final class CurrentStatusLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        private final SessionId id;

        CurrentStatusLoader(final SessionId id) {
            super(0);
            this.id = id;
        }

        @Override
        public Object invoke() {
            final Optional current = (Optional)SessionStatusRepository.this.getStateStream().getValue();
            Optional some;
            if (current instanceof Optional.Some && kotlin.jvm.internal.Intrinsics.areEqual(((SessionStatusChange)((Optional.Some)current).value).sessionId, this.id)) {
                some = new Optional.Some<Object>(((SessionStatusChange)((Optional.Some)current).value).status);
            } else {
                some = Optional.None.INSTANCE;
            }
            return some;
        }
    }
}
