/*
 * Turns an optional current session into a stream of charging messages. When a session is present,
 * its status updates are folded through ChargingStatusReducer starting from Initial, and each
 * message is reported to ChargingEventConsumer. When there is no session, only Initial is emitted,
 * and no tracking happens.
 */
package app.account.flow;

import app.core.model.SessionState;
import app.util.Optional;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ChargingStatusMapper<T, R> implements Function<Optional<? extends SessionState>, Observable<ChargingViewModel.Message>> {
    public final ChargingViewModel owner;

    @Override
    public final Observable<ChargingViewModel.Message> apply(Optional<? extends SessionState> it) {

        if (it instanceof Optional.Some) {

            Observable statusUpdates = ((SessionState) ((Optional.Some) it).value).statusUpdates;

            // Seeding scan with Initial makes it emit Initial first, then First for the first
            // status, then the messages that later statuses produce.
            ChargingViewModel.Message seed = ChargingViewModel.Message.Initial.INSTANCE;
            ChargingEventConsumer consumer = new ChargingEventConsumer<>(this);
            return statusUpdates.scan(seed, ChargingStatusReducer.INSTANCE).doOnNext(consumer);

        } else if (Intrinsics.areEqual(it, Optional.None.INSTANCE)) {

            Observable<ChargingViewModel.Message> initial = Observable.just(ChargingViewModel.Message.Initial.INSTANCE);
            return initial;
        } else {

            throw new NoWhenBranchMatchedException();
        }
    }

    public ChargingStatusMapper(ChargingViewModel x) {
        this.owner = x;
    }
}
