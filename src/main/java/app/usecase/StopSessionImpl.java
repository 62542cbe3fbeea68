/*
 * Decides what stopping a session means from its current status. stopSession reads the first
 * status for the id, then either answers at once with a fixed result or, for a pending session,
 * deletes it through the session repository. The status repository is read first, and the session
 * repository is touched only in the pending case.
 */
package app.usecase;

import com.app.common.Optional;
import app.model.SessionId;
import com.app.domain.model.PrivateResult;
import com.app.domain.model.SessionState;
import com.app.domain.repository.SessionRepository;
import com.app.domain.repository.StatusRepository;
import com.app.domain.usecase.StopSessionResult;
import com.app.platform.rx.scheduler.Scheduler;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

final public class StopSessionImpl implements StopSessionResult {


    public final StatusRepository statusRepository;
    public final SessionRepository sessionRepository;
    /**
     * Handed unchanged to sessionRepository.delete and not read anywhere else.
     */
    public final Optional<Scheduler> schedulers;

    public StopSessionImpl(StatusRepository statusRepository,
                           SessionRepository sessionRepository,
                           Optional<Scheduler> schedulers) {
        Intrinsics.checkNotNullParameter(statusRepository, "statusRepository");
        Intrinsics.checkNotNullParameter(sessionRepository, "sessionRepository");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");

        this.statusRepository = statusRepository;
        this.sessionRepository = sessionRepository;
        this.schedulers = schedulers;
    }

    @Override
    public Single<PrivateResult<StopSessionResult.Result>> stopSession(final SessionId id) {
        Intrinsics.checkNotNullParameter(id, "id");

        // firstOrError takes only the current status and ends; if the status stream completes with
        // no value, the Single fails with NoSuchElementException instead of waiting.
        Single<PrivateResult<StopSessionResult.Result>> result = statusRepository.read(id)
                .firstOrError()
                .flatMap(new Function<Optional<? extends SessionState.Status2>, Single<PrivateResult<StopSessionResult.Result>>>() {
                    @Override public Single<PrivateResult<StopSessionResult.Result>> apply(Optional<? extends SessionState.Status2> it) {
                        Single j;
                        Intrinsics.checkNotNullParameter(it, "it");

                        if (it instanceof Optional.Some) {
                            final SessionState.Status2 status = ((Optional.Some<? extends SessionState.Status2>)it).value;

                            // Ended, Idle or no status at all give NotPossible; Active.Pending
                            // deletes the session; Active.Started gives StopRequested; Stopped
                            // gives Stopped. E.g. a Started session returns Some(StopRequested)
                            // without calling the session repository.
                            if (status instanceof SessionState.Status2.Ended) {
                                j = new SingleJust<>(new PrivateResult.Some<>(StopSessionResult.Result.NotPossible.INSTANCE));
                                Intrinsics.checkNotNullExpressionValue(j, "Single.just(PrivateResul\u2026Some(Result.NotPossible))");
                            } else if (status instanceof SessionState.Status2.Active.Pending) {
                                // This is the only branch with side effects: the delete's outcome
                                // is the result, and on success SessionUpdateConsumer is called
                                // with this function object and the pending status.
                                j = sessionRepository.delete(id, schedulers).doOnSuccess(
                                        new SessionUpdateConsumer<>(this, status));
                                Intrinsics.checkNotNullExpressionValue(j, "sessionRepository.delete\u2026                        }");
                            } else if (status instanceof SessionState.Status2.Active.Started) {
                                j = new SingleJust<>(new PrivateResult.Some<>(StopSessionResult.Result.StopRequested.INSTANCE));
                                Intrinsics.checkNotNullExpressionValue(j, "Single.just(PrivateResul\u2026me(Result.StopRequested))");

                            } else if (status instanceof SessionState.Status2.Stopped) {
                                j = new SingleJust<>(new PrivateResult.Some<>(StopSessionResult.Result.Stopped.INSTANCE));
                                Intrinsics.checkNotNullExpressionValue(j, "Single.just(PrivateResult.Some(Result.Stopped))");

                            } else if (status instanceof SessionState.Status2.Idle) {
                                j = new SingleJust<>(new PrivateResult.Some<>(StopSessionResult.Result.NotPossible.INSTANCE));
                                Intrinsics.checkNotNullExpressionValue(j, "Single.just(PrivateResul\u2026Some(Result.NotPossible))");
                            } else {
                                // Any other Status2 subtype, including an Active subtype other
                                // than Pending or Started, throws; RxJava's flatMap turns the
                                // exception into an error of the returned Single.
                                throw new NoWhenBranchMatchedException();
                            }



                        } else if (it instanceof Optional.None) {
                            j = new SingleJust<>(new PrivateResult.Some<>(StopSessionResult.Result.NotPossible.INSTANCE));
                            Intrinsics.checkNotNullExpressionValue(j, "Single.just(PrivateResul\u2026Some(Result.NotPossible))");

                        } else {
                            // Only Some and None are handled here; anything else throws the same
                            // way.
                            throw new NoWhenBranchMatchedException();
                        }
                        return j;
                    }
                });


        // The message is only text for the null check.
        Intrinsics.checkNotNullExpressionValue(result, "statusRepository.read(id\u2026          }\n            }");

        return result;
    }
}
