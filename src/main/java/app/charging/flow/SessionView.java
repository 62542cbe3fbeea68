/*
 * Callback that shows an optional session view model on the details view and then disables the
 * view. Items are shown only for Option.Some, but setEnabled(false) runs for an empty option as
 * well.
 */
package app.charging.flow;

import app.charging.model.SessionViewModel;
import app.charging.view.SessionDetailsView;
import app.core.functional.Option;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SessionView extends Lambda<Unit> implements Function1<Option<? extends SessionViewModel>, Unit> {
    public final SessionDetailsView view;

    @Override
    public Unit invoke(Option<? extends SessionViewModel> it) {
        if (it instanceof Option.Some) {
            SessionViewModel model = (SessionViewModel) ((Option.Some) it).value;
            this.view.showItems(model);
        }
        this.view.setEnabled(false);
        return Unit.INSTANCE;
    }

    public SessionView(SessionDetailsView view) {
        super(1);
        this.view = view;
    }
}
