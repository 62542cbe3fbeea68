/*
 * On each invoke, builds a stream of LocalStatus values keyed to the current session id;
 * LocalStatus is the value type it emits. sessionIdStream drives the stream: each new id switches
 * to a fresh inner stream from LocalStatusMapper. That mapper receives this provider, so it can
 * reach localStatusStream as well.
 */
package app.usecase;

import app.entity.SessionState;
import app.entity.SessionStatusChange;
import app.model.SessionId;
import app.util.Optional;
import app.core.util.Required;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LocalStatusStreamProvider implements Function0<Observable<LocalStatusStreamProvider.LocalStatus>> {

    public final Observable<SessionId> sessionIdStream;
    public final Observable<Optional<SessionStatusChange>> localStatusStream;

    @Override
    public Observable<LocalStatusStreamProvider.LocalStatus> invoke() {
        // Because of switchMap, only the latest session id's inner stream stays subscribed, and
        // output for an earlier id stops once a new id arrives.
        Observable localStatuses = this.sessionIdStream.switchMap(
            new LocalStatusMapper(this)
        );
        // Throws if switchMap returned null; the string is only the label used in that error.
        Intrinsics.checkExpressionValueIsNotNull(
            localStatuses,
            "sessionIdStream.switchMa\u2026              }\n        }"
        );
        return localStatuses;
    }

    public LocalStatusStreamProvider(Observable<SessionId> sessionIdStream,
        Observable<Optional<SessionStatusChange>> localStatusStream) {
        this.sessionIdStream = sessionIdStream;
        this.localStatusStream = localStatusStream;
    }

    /**
     * Immutable pairing of a session id with its Required status, compared on both fields.
     */
    public static final class LocalStatus {
        public final SessionId id;
        public final Required<SessionState.StatusInfo> status;

        /**
         * A null id or status is rejected by the Kotlin parameter check. The wildcard-typed
         * argument is stored under the exact type through an unchecked cast.
         */
        public LocalStatus(SessionId id, Required<? extends SessionState.StatusInfo> status) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            Intrinsics.checkParameterIsNotNull(status, "status");
            this.id = id;
            this.status = (Required<SessionState.StatusInfo>) status;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof LocalStatus) {
                    LocalStatus other = (LocalStatus) o;
                    if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.status, other.status)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            SessionId sessionId = this.id;
            // 31 × hash(id) + hash(status), with null counted as 0, so values that are equal under
            // equals hash alike.
            int result = (sessionId != null ? sessionId.hashCode() : 0) * 31;
            Required<SessionState.StatusInfo> statusValue = this.status;
            return result + (statusValue != null ? statusValue.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "LocalStatus(id=" + this.id + ", status=" + this.status + ")";
        }
    }
}
