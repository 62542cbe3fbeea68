/*
 * Reads the leading two bytes of a GATT characteristic's current value as an unsigned
 * little-endian number and returns it as an Integer. One shared INSTANCE serves every caller
 * because the reader holds no state.
 */
package app.ble.buffer;

import android.bluetooth.BluetoothGattCharacteristic;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.jvm.functions.Function1;

public final class CharacteristicIntReader
        extends kotlin.jvm.internal.Lambda<Integer> implements Function1<BluetoothGattCharacteristic, Integer> {

    public static final CharacteristicIntReader INSTANCE = new CharacteristicIntReader();

    public CharacteristicIntReader() {
        super(1);
    }

    @Override
    public Integer invoke(BluetoothGattCharacteristic it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$this$getInt");
        byte[] allBytes = it.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(allBytes, "allBytes");
        // the first two bytes, read as a little-endian int
        byte[] sizeBytes = kotlin.collections.CollectionsKt.toByteArray(kotlin.collections.ArraysKt.take(allBytes, 2));

        // The four-byte buffer starts zeroed and only the first one or two slots get filled, so
        // the top bytes stay zero. For example, bytes 0x34 0x12 give 0x1234 = 4660, a single byte
        // 0x05 gives 5, and an empty value gives 0.
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).put(sizeBytes).getInt(0);
    }
}
