/*
 * Maps an integer state code to a ChargingStartState by enum position, for use as an RxJava map
 * step.
 */
package app.chargepoint.repository;

import app.ble.uuid.ServiceUuids.ChargingControlUuids;

public final class BleStateMapper<T, R> implements io.reactivex.functions.Function<Integer, ChargingControlUuids.ChargingStartState> {
    public static final BleStateMapper instance;

    @Override
    public ChargingControlUuids.ChargingStartState apply(Integer it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Code 0 gives the first declared constant; codes outside the enum's range throw, and
        // reordering the constants changes every mapping.
        return ChargingControlUuids.ChargingStartState.values()[it.intValue()];
    }

    static {
        instance = new BleStateMapper<>();
    }
}
