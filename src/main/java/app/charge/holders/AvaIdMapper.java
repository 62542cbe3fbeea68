/*
 * Rx mapping function that ignores every incoming value and returns the AvaId it was built with.
 * It turns a stream of clicks into a stream of that id.
 */
package app.charge.holders;

import app.model.AvaId;

import kotlin.jvm.internal.Intrinsics;

public final class AvaIdMapper<T, R> implements io.reactivex.functions.Function {
    public final AvaId id;

    public AvaIdMapper(AvaId avaId) {
        this.id = avaId;
    }

    @Override
    public final AvaId apply(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return this.id;
    }
}
