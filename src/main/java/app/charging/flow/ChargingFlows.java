package app.charging.flow;

import kotlin.jvm.functions.Function1;

/**
 * The charging flows' shared transform, which FunctionMapper applies: it hands each value on.
 */
public final class ChargingFlows {
    public static final Function1<Object, Object> transform = it -> it;

    private ChargingFlows() {
    }
}
