/*
 * Turns a charge selection into a stream of charge point scopes for the tariff view. The stream
 * starts with a scope taken from the selected session's kind, followed by the view's navigation
 * events.
 */
package app.charging.flow;

import app.ev.domain.model.Session;
import app.ui.items.ChargePointScope;
import app.ev.ui.map.filter.ChargeSelection;
import app.feedback.reports.TariffView;
import io.reactivex.Observable;

public final class ChargeLocationMapper<T, R> implements io.reactivex.functions.Function {
    public final TariffView view;

    public ChargeLocationMapper(TariffView tariffView) {
        this.view = tariffView;
    }

    @Override
    public Object apply(Object obj) {
        Observable observable;
        ChargeSelection selection = (ChargeSelection) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selection, "it");
        // When nothing is selected the result is Observable.never(), which emits nothing and never
        // completes.
        if (selection instanceof ChargeSelection.Present) {
            Observable<ChargePointScope> observable2 = this.view.navigationEvents();
            Session.Kind kind = ((ChargeSelection.Present) selection).session.kind;
            ChargePointScope chargePointScope = null;
            if (kind != null) {
                // The choice depends on enum position, not name: ordinal 0 gives HOME, ordinal 1
                // gives PUBLIC, and any other ordinal throws. Reordering Session.Kind changes the
                // mapping.
                int ordinal = kind.ordinal();
                if (ordinal == 0) {
                    chargePointScope = ChargePointScope.HOME;
                } else if (ordinal == 1) {
                    chargePointScope = ChargePointScope.PUBLIC;
                } else {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
            }
            // A null kind falls back to ALL, so the stream always has a starting scope.
            if (chargePointScope == null) {
                chargePointScope = ChargePointScope.ALL;
            }
            // startWith emits the derived scope before any navigation event, so subscribers get a
            // value immediately.
            observable = observable2.startWith(chargePointScope);
        } else {
            observable = Observable.never();
        }
        return observable;
    }
}
