package app.ble.buffer;

import app.ble.buffer.BufferTransfer.Frame;
import app.ext.AppExtensionsKt;
import app.result.Required;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import r1.c.x;

/**
 * Sends each frame with $sender and passes the send's result through flatMapRequired to
 * FirstResponseMapper.
 */
public final class SwitchMapper<T, R> implements r1.c.h0.k<Frame, x<Required<? extends Frame>>> {

        public final Observable $observable;
        public final Function1 $sender;

        @Override // r1.c.h0.k
        public x<Required<? extends Frame>> apply(Frame frame) {
            t1.m.b.i.d(frame, "it");

            // $sender must return an x for a Frame, or this cast throws.
            x send = (x) $sender.invoke(frame);
            return AppExtensionsKt.flatMapRequired(send, new FirstResponseMapper(this));
        }

        public SwitchMapper(Function1 $sender, Observable $observable) {
            this.$sender = $sender;
            this.$observable = $observable;
        }
    }
