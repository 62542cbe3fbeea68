/*
 * Pairs the id of the session lookup captured at construction with each charge-card requirement,
 * producing a SessionAndRequirement.
 */
package app.usecase;

import app.core.util.Required;
import com.app.domain.model.ChargeCardOptional.ChargeCard;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SessionMapper<T, R> implements Function<Required<? extends ChargeCard>, SessionAndRequirement> {

    public final SessionLookup sessionSource;

    public SessionMapper(SessionLookup sessionSource) {
        this.sessionSource = sessionSource;
    }

    @Override
    public SessionAndRequirement apply(Required<? extends ChargeCard> it) {

        Intrinsics.checkNotNullParameter(it, "it");
        // The id comes from the captured lookup, not from the requirement, so every output carries
        // the same session id.
        return new SessionAndRequirement(sessionSource.getId(), it);
    }
}
