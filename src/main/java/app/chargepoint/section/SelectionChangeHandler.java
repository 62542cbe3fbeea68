/*
 * Callback that sends a checked-state change into the optionRelay of the ModelDetailViewImpl it
 * was built with, paired with its own option.
 */
package app.chargepoint.section;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionChangeHandler extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Boolean, Unit> {
    public final ModelDetailViewImpl viewModel;
    public final Option card;

    public SelectionChangeHandler(ModelDetailViewImpl modelDetailViewImpl, Option option) {
        super(1);
        this.viewModel = modelDetailViewImpl;
        this.card = option;
    }

    @Override
    public Unit invoke(Boolean checked) {
        this.viewModel.optionRelay.accept(new kotlin.Pair<>(this.card, checked));
        return Unit.INSTANCE;
    }
}
