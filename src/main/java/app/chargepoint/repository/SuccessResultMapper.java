package app.chargepoint.repository;

import app.util.Required;

public final class SuccessResultMapper<T, R> implements io.reactivex.functions.Function {
    public static final SuccessResultMapper instance;

    /**
     * The Required value is only null-checked. Every input maps to ChargingActiveState.
     */
    @Override
    public Object apply(Object o) {
        Required required = (Required) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(required, "it");
        return ChargingState.ActiveState.StateDetail.ChargingActiveState.INSTANCE;
    }

    static {
        instance = new SuccessResultMapper<>();
    }
}
