package app.charging.flow;

import app.charging.domain.entity.ChargePointState;
import app.charging.presentation.model.selection.EvseSelection;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import java.util.List;

public final class SessionListMapper<T, R> implements Function<List, EvseSelection> {
    public final ChargePointState chargeCardState;
    public final Single scheduler;

    public SessionListMapper(ChargePointState chargeCardState, Single scheduler) {
        this.chargeCardState = chargeCardState;
        this.scheduler = scheduler;
    }

    @Override
    public EvseSelection apply(List positions) {
        // The held state must be ChargePointState.Available, or the cast throws
        // ClassCastException. Its name, the held Single and the incoming list make up the
        // selection.
        return new EvseSelection(((ChargePointState.Available) this.chargeCardState).name, this.scheduler, positions);
    }
}
