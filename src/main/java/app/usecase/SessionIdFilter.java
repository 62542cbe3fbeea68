/*
 * Predicate that passes an IdentifiedResult only when its sessionId equals the one given at
 * construction.
 */
package app.usecase;

import app.model.SessionId;
import com.app.domain.model.IdentifiedResult;
import com.app.domain.model.PrivateResult;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class SessionIdFilter<T> implements Predicate<IdentifiedResult<? extends PrivateResult>> {

    public final SessionId sessionId;

    public SessionIdFilter(SessionId sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public boolean test(IdentifiedResult<? extends PrivateResult> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, so a null stored
        // id matches a null result id.
        return Intrinsics.areEqual(it.sessionId, sessionId);
    }
}
