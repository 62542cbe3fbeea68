/*
 * Permission callback for BleConnectObserver that stores the Boolean it receives into the
 * observer's fragment as hasLocationPermission, reaching the fragment through the observer it
 * holds.
 */
package app.hc.connection.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BluetoothEnabledSetter extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final BleConnectObserver observer;

    public BluetoothEnabledSetter(BleConnectObserver observer) {
        super(1);
        this.observer = observer;
    }

    @Override
    public Unit invoke(Boolean bool) {
        observer.fragment.hasLocationPermission = bool;
        return Unit.INSTANCE;
    }
}
