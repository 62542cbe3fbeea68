/*
 * Turns each incoming frame into a send-then-await step. $sender produces the write Single for the
 * frame, and FirstResponseMapper then waits for the first reply on $observable and hands back the
 * frame.
 */
package app.ble.buffer;

import app.ble.buffer.GattClient.Frame;
import app.ext.AppExtensionsKt;
import app.core.util.Required;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import io.reactivex.Single;

public final class SwitchMapper<T, R> implements io.reactivex.functions.Function<Frame, Single<Required<? extends Frame>>> {

        public final Observable $observable;
        public final Function1 $sender;

        @Override // io.reactivex.functions.Function
        public Single<Required<? extends Frame>> apply(Frame frame) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frame, "it");

            Single send = (Single) $sender.invoke(frame);
            // FirstResponseMapper keeps a reference to this instance and reads $observable when it
            // runs, so both fields must be set by the constructor before apply is called.
            return AppExtensionsKt.flatMapRequired(send, new FirstResponseMapper(this));
        }

        public SwitchMapper(Function1 $sender, Observable $observable) {
            this.$sender = $sender;
            this.$observable = $observable;
        }
    }
