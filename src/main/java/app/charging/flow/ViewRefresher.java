/*
 * Refreshes the view each time it is invoked.
 */
package app.charging.flow;

import app.ev.ui.router.ViewContract;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewRefresher extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Unit, Unit> {
    public final ViewContract view;

    public ViewRefresher(ViewContract viewContract) {
        super(1);
        this.view = viewContract;
    }

    @Override
    public Unit invoke(Unit unit) {
        // The Unit argument carries no data, so every invocation triggers the same refresh.
        this.view.refresh();
        return Unit.INSTANCE;
    }
}
