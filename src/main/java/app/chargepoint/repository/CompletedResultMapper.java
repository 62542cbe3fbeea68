/*
 * Maps any Required value to the suspended-EV charging state, ignoring what the value holds.
 */
package app.chargepoint.repository;

import app.core.util.Required;

public final class CompletedResultMapper<T, R> implements io.reactivex.functions.Function {
    public static final CompletedResultMapper instance;

    @Override
    public Object apply(Object o) {
        Required required = (Required) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(required, "it");
        // Every non-null input yields the same singleton, so downstream learns only that a result
        // arrived.
        return ActiveSessionRepositoryImpl.ChargingState.ActiveState.ActiveUnknownState.SuspendedEvState.INSTANCE;
    }

    static {
        instance = new CompletedResultMapper<>();
    }
}
