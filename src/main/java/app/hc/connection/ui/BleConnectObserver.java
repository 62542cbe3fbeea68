/*
 * Reacts to Bluetooth connection states from LiveData by acting on the given dialog fragment.
 * EnableBluetooth opens the system request to turn Bluetooth on, and RequestPermissions asks for
 * permissions and records the answer on the fragment through BluetoothEnabledSetter. Every other
 * state is ignored.
 */
package app.hc.connection.ui;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import app.chargepoint.model.BleConnectionState;
import app.ext.AppExtensionsKt;
import com.brinobex.presentation.hc.ble_connection.BLEConnectCpDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BleConnectObserver<T> implements Observer<BleConnectionState> {

    public final BLEConnectCpDialogFragment fragment;

    public BleConnectObserver(BLEConnectCpDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(BleConnectionState it) {
        if (Intrinsics.areEqual(it, BleConnectionState.EnableBluetooth.INSTANCE)) {
            Fragment routeToEnableBluetooth = fragment;
            Intrinsics.checkNotNullParameter(routeToEnableBluetooth, "$this$routeToEnableBluetooth");
            // Started with startActivity, not for a result, so whether the user agreed never comes
            // back to this observer.
            routeToEnableBluetooth.startActivity(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
        } else if (Intrinsics.areEqual(it, BleConnectionState.RequestPermissions.INSTANCE)) {
            AppExtensionsKt.checkPermissions(fragment, new BluetoothEnabledSetter(this));
        }
    }
}
