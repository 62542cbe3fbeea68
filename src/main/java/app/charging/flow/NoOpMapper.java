/*
 * Shared stateless mapper that turns every session update event into Unit, so downstream learns
 * only that an event happened. A null event throws.
 */
package app.charging.flow;

import app.domain.model.SessionUpdates;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpMapper<T, R>
implements Function {
    public static final NoOpMapper INSTANCE = new NoOpMapper<>();

    @Override
    public Object apply(Object object) {
        Intrinsics.checkNotNullParameter((SessionUpdates.Event) object, "it");
        return Unit.INSTANCE;
    }
}
