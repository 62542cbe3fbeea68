/*
 * Maps any Required value to the active charging state singleton, whatever the value holds.
 */
package app.chargepoint.repository;

import app.core.util.Required;

public final class SuccessResultMapper<T, R> implements io.reactivex.functions.Function {
    public static final SuccessResultMapper instance;

    @Override
    public Object apply(Object o) {
        Required required = (Required) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(required, "it");
        // CompletedResultMapper maps the same input type to the suspended-EV state instead.
        return ActiveSessionRepositoryImpl.ChargingState.ActiveState.ChargingActiveState.INSTANCE;
    }

    static {
        instance = new SuccessResultMapper<>();
    }
}
