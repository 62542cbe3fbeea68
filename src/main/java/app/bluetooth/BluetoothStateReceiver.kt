/*
 * Turns system Bluetooth broadcasts into BleConnectionState values on a relay. Each
 * ACTION_STATE_CHANGED intent emits Enabled or Disabled from the adapter's current isEnabled flag,
 * not from the intent's extras. Other actions emit nothing.
 */
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.chargepoint.model.BleConnectionState
import com.jakewharton.rxrelay2.PublishRelay

class BluetoothStateReceiver : BroadcastReceiver() {
  /**
   * A PublishRelay keeps no last value, so a subscriber added after a broadcast waits for the next
   * change.
   */
  val stateChanges: PublishRelay<BleConnectionState> = PublishRelay.create<BleConnectionState>()

  override fun onReceive(context: Context, intent: Intent) {
    val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    val bluetoothAdapter = bluetoothManager.adapter
    if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
      stateChanges.accept(if(bluetoothAdapter.isEnabled) BleConnectionState.Enabled else BleConnectionState.Disabled)
    }
  }
}
