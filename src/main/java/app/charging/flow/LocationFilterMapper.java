package app.charging.flow;

import app.ev.ui.map.filter.ChargeSelection;
import app.feedback.reports.TariffView;

/**
 * Present selections give the tariff items together with the charge point ids. Anything else gives
 * Observable.never().
 */
public final class LocationFilterMapper<T, R> implements io.reactivex.functions.Function {
    public final TariffView view;

    public LocationFilterMapper(TariffView tariffView) {
        this.view = tariffView;
    }

    @Override
    public Object apply(Object obj) {
        ChargeSelection selection = (ChargeSelection) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selection, "it");
        return selection instanceof ChargeSelection.Present ? this.view.tariffItems().startWith(((ChargeSelection.Present) selection).chargePoint.ids) : io.reactivex.Observable.never();
    }
}
