/*
 * Reducer used with scan over session status updates. It collapses consecutive identical statuses,
 * and each real transition yields a new Changed message.
 */
package app.account.flow;

import app.core.model.SessionState;

import io.reactivex.functions.BiFunction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Folds status updates into messages that carry the previous and the current status.
 */
public final class ChargingStatusReducer<T1, T2, R>
        implements BiFunction<ChargingViewModel.Message, SessionState.Status, ChargingViewModel.Message> {
    public static final ChargingStatusReducer INSTANCE = new ChargingStatusReducer<>();

    @Override
    public final ChargingViewModel.Message apply(final ChargingViewModel.Message msg, final SessionState.Status status) {
        // Initial is replaced by First holding the first status received, whatever that status is.
        if (msg instanceof ChargingViewModel.Message.Initial) {

            return new ChargingViewModel.Message.First(status);

        } else if (msg instanceof ChargingViewModel.Message.First) {

            ChargingViewModel.Message.First first = (ChargingViewModel.Message.First) msg;
            // A repeated status returns the same message instance. Because scan still emits every
            // result, downstream sees that instance again rather than nothing.
            if (!Intrinsics.areEqual(first.status, status)) {

                return new ChargingViewModel.Message.Changed(first.status, status);

            } else {

                return msg;
            }
        } else if (msg instanceof ChargingViewModel.Message.Changed) {

            ChargingViewModel.Message.Changed err = (ChargingViewModel.Message.Changed) msg;
            // The old current status becomes the new previous one. For example, Changed(A, B)
            // followed by C gives Changed(B, C), and a further C returns that same Changed(B, C).
            if (!Intrinsics.areEqual(err.current, status)) {

                return new ChargingViewModel.Message.Changed(err.current, status);

            } else {

                return msg;
            }
        } else {

            throw new NoWhenBranchMatchedException();
        }
    }
}
