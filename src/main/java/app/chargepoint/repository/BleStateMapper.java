package app.chargepoint.repository;

import app.ble.uuid.ChargingControlUuids;

public final class BleStateMapper<T, R> implements r1.c.h0.k<Integer, ChargingControlUuids.ChargingStartState> {
    public static final BleStateMapper instance;

    @Override
    public ChargingControlUuids.ChargingStartState apply(Integer it) {
        t1.m.b.i.d(it, "it");
        return ChargingControlUuids.ChargingStartState.values()[it.intValue()];
    }

    static {
        instance = new BleStateMapper<>();
    }
}
