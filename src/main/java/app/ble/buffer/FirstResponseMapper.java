/*
 * After a frame has been sent, waits for the first item from the owning SwitchMapper's observable.
 * It then maps that reply through ConstantFrameMapper back to the same frame, wrapped as Required.
 */
package app.ble.buffer;

import app.ble.buffer.GattClient.Frame;
import app.ext.AppExtensionsKt;
import app.core.util.Required;

import kotlin.jvm.functions.Function1;

import io.reactivex.Single;

public final class FirstResponseMapper extends kotlin.jvm.internal.Lambda<Single<Required<? extends Frame>>> implements Function1<Frame, Single<Required<? extends Frame>>> {

        public final SwitchMapper owner;

        @Override // kotlin.jvm.functions.Function1
        public Single<Required<? extends Frame>> invoke(Frame frame) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frame, "frame");

            // firstOrError takes one item and then disposes. If the observable completes without
            // emitting, the Single fails with NoSuchElementException.
            Single response = this.owner.$observable.firstOrError();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(response, "response.firstOrError()");
            return AppExtensionsKt.mapToRequired(response, new ConstantFrameMapper(frame));
        }

        public FirstResponseMapper(SwitchMapper owner) {
            super(1);
            this.owner = owner;
        }
    }
