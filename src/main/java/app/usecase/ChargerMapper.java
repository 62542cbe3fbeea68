/*
 * Shared, stateless function that wraps a non-null Required value in Charger.Found; a null input
 * throws from the Kotlin parameter check before any Charger is built.
 */
package app.usecase;

import app.entity.Charger;
import app.core.util.Required;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ChargerMapper<T, R> implements Function<Required, Charger> {
    public static final ChargerMapper INSTANCE = new ChargerMapper<>();

    @Override
    public final Charger apply(
        Required evseId
    ) {
        Intrinsics.checkParameterIsNotNull(evseId, "it");
        return new Charger.Found(evseId);
    }
}
