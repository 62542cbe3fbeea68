/*
 * Ignores the GATT status it is given and always returns the frame captured at construction, so a
 * response step yields the frame that was sent instead of the status.
 */
package app.ble.buffer;

import app.ble.buffer.GattClient.Frame;
import app.ble.buffer.GattClient.GattStatus;

import kotlin.jvm.functions.Function1;

public final class ConstantFrameMapper extends kotlin.jvm.internal.Lambda<Frame> implements Function1<GattStatus, Frame> {

        public final Frame $frame;

        @Override // kotlin.jvm.functions.Function1
        public Frame invoke(GattStatus gattStatus) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gattStatus, "it");
            return this.$frame;
        }

        public ConstantFrameMapper(Frame frame) {
            super(1);
            this.$frame = frame;
        }
    }
