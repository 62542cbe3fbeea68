/*
 * Kotlin one-argument function that, when invoked with Unit, pushes its stored message into the
 * view model's nameRelay and returns Unit; any non-Unit argument fails the cast.
 */
package app.chargepoint.section;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmitStringAction extends Lambda implements Function1 {
    public final ModelDetailViewImpl viewModel;
    public final String message;

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((Unit) it,
                "it");
        this.viewModel.nameRelay.accept(this.message);
        return Unit.INSTANCE;
    }

    public EmitStringAction(ModelDetailViewImpl viewModel, String message) {
        super(1);
        this.viewModel = viewModel;
        this.message = message;
    }

}
