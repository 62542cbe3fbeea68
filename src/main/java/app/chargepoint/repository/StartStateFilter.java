/*
 * RxJava filter that passes only three start states: START_ACCEPTED, START_REJECTED and ERROR.
 */
package app.chargepoint.repository;

import app.ble.uuid.ServiceUuids.ChargingControlUuids;

public final class StartStateFilter<T> implements io.reactivex.functions.Predicate<ChargingControlUuids.ChargingStartState> {
    public static final StartStateFilter instance = new StartStateFilter<>();

    @Override
    public boolean test(ChargingControlUuids.ChargingStartState chargingStartState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chargingStartState, "it");
        // Every other state is dropped; the list is rebuilt on each test call, and passing another
        // state means adding it to this array.
        return kotlin.collections.CollectionsKt.listOf(new ChargingControlUuids.ChargingStartState[]{ChargingControlUuids.ChargingStartState.START_ACCEPTED, ChargingControlUuids.ChargingStartState.START_REJECTED, ChargingControlUuids.ChargingStartState.ERROR}).contains(chargingStartState);
    }
}
