/*
 * Kotlin one-argument function that pulls a session by id and exposes the pull as an observable of
 * status-changed events. The repository and session id are fixed at construction, and each call
 * passes only the delayed flag to repository.puller.pull.
 */
package app.usecase;

import app.model.SessionId;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PullSessionFunction extends Lambda<Observable<SessionEventSource.SessionEvent.StatusChanged>> implements Function1<Boolean, Observable<SessionEventSource.SessionEvent.StatusChanged>> {

        public final PullRepository repository;
        public final SessionId sessionId;

        public final Observable<SessionEventSource.SessionEvent.StatusChanged> pullSession(boolean delayed) {
            // The pull result is cast to Completable and turned into an Observable, which emits no
            // items and only completes or errors, so subscribers see termination, not
            // StatusChanged values.
            Observable<SessionEventSource.SessionEvent.StatusChanged> observable = ((Completable) repository.puller.pull(sessionId, delayed)).toObservable();
            Intrinsics.checkNotNullExpressionValue(observable, "pull(id, delayed)\n                .toObservable()");
            return observable;
        }

    public PullSessionFunction(PullRepository repository, SessionId sessionId) {
        // Arity 1 tells the Kotlin Lambda base how many arguments invoke takes.
        super(1);
        this.repository = repository;
        this.sessionId = sessionId;
    }

    // Default-argument entry point: bit 0 of the mask means "delayed" was omitted and defaults to true.
    public static Observable pullSessionWithDefault(PullSessionFunction function, boolean delayed, int mask) {
            if ((mask & 1) != 0) {
                delayed = true;
            }

            return function.pullSession(delayed);
        }

        @Override
        public Observable<SessionEventSource.SessionEvent.StatusChanged> invoke(Boolean aBoolean) {
            // Unboxes the Boolean, so a null argument throws NullPointerException.
            return pullSession(aBoolean);
        }

}
