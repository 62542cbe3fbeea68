package app.ui.items;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EventLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ChargeTokenItem viewModel;

    @Override
    public Unit invoke(Object o) {
        // the holder reference is null here, so invoking this throws a NullPointerException
        ((ChargeTokenItem.ChargeTokenHolder)null).selectClicks.accept(viewModel.chargeToken);
        return Unit.INSTANCE;
    }

    /**
     * Declares arity 1 to match the single-argument invoke; the passed argument is not read.
     */
    public EventLambda(ChargeTokenItem viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
