/*
 * Clears the tariff view whenever it is invoked, whatever the argument.
 */
package app.charging.flow;

import app.feedback.reports.TariffView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetAction extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Object, Unit> {
    public final TariffView view;

    public ResetAction(TariffView tariffView) {
        super(1);
        this.view = tariffView;
    }

    @Override
    public Unit invoke(Object obj) {
        // The argument is ignored, so any emitted value triggers the same clear.
        this.view.clear();
        return Unit.INSTANCE;
    }
}
