/*
 * Predicate that accepts a SessionId equal to the one fixed at construction.
 */
package app.usecase;

import app.model.SessionId;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class SessionIdMatcher<T> implements Predicate<SessionId> {

    public final SessionId sessionId;

    public SessionIdMatcher(SessionId sessionId) {
        this.sessionId = sessionId;
    }


    @Override
    public boolean test(SessionId it) {

        Intrinsics.checkNotNullParameter(it, "it");
        // Null-safe equality through Intrinsics.areEqual, using SessionId's equals.
        return Intrinsics.areEqual(it, sessionId);
    }
}
