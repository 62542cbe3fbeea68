/*
 * Maps any frame to a fresh GattStatus with code 0, ignoring the frame's content. One shared
 * INSTANCE is used since it holds no state.
 */
package app.ble.buffer;

import app.ble.buffer.GattClient.Frame;
import app.ble.buffer.GattClient.GattStatus;

import kotlin.jvm.functions.Function1;

public final class ZeroResultMapper extends kotlin.jvm.internal.Lambda<GattStatus> implements Function1<Frame, GattStatus> {

    public final static ZeroResultMapper INSTANCE = new ZeroResultMapper();

    public ZeroResultMapper() {
        super(1);
    }

    @Override
    public GattStatus invoke(Frame it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new GattStatus(0);
    }
}
