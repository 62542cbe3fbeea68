/*
 * Callback that writes the Boolean it is given into the fragment's hasLocationPermission field; it
 * does the same as BluetoothEnabledSetter but holds the fragment directly instead of going through
 * an observer.
 */
package app.hc.connection.ui;

import com.brinobex.presentation.hc.ble_connection.BLEConnectCpDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConnectCpEnabledSetter extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final BLEConnectCpDialogFragment fragment;

    public ConnectCpEnabledSetter(BLEConnectCpDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean bool) {
        this.fragment.hasLocationPermission = bool;
        return Unit.INSTANCE;
    }
}
