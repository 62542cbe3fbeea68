/*
 * Projects a frame to its payloadSize field. It is kept as one shared INSTANCE because it holds no
 * state.
 */
package app.ble.buffer;

import app.ble.buffer.GattClient.Frame;
import app.ble.buffer.GattClient.SizeBytes;

import kotlin.jvm.functions.Function1;

public final class FrameFieldSelector extends kotlin.jvm.internal.Lambda<SizeBytes> implements Function1<Frame, SizeBytes> {

    public final static FrameFieldSelector INSTANCE = new FrameFieldSelector();

    public FrameFieldSelector() {
        super(1);
    }

    @Override
    public SizeBytes invoke(Frame it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return it.payloadSize;
    }
}
