package app.charging.flow;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

public final class FunctionMapper implements Function<Object, Object> {
    // The passed function is not kept; the shared transform is applied instead.
    public FunctionMapper(Function1 function1) {
    }

    @Override
    public final Object apply(Object it) {
        // The result is exactly what the shared transform returns, with no cast or null check
        // here.
        return ChargingFlows.transform.invoke(it);
    }
}
