/*
 * Maps a charge card filter state to a stream of end-date filters. For a Present filter, the
 * stream first emits a started-before filter built from the period end, then the tariff view's
 * end-date filters. Any other state gives an empty stream.
 */
package app.charging.flow;

import app.model.Instant;
import app.ui.items.ChargeCardFilterState;
import app.ui.items.DateRangeFilter;
import app.feedback.reports.TariffView;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableEmpty;

public final class ChargeCardDataMapper<T, R> implements Function<ChargeCardFilterState, Object> {
    public final TariffView chargeCardUseCases;

    public ChargeCardDataMapper(TariffView tariffView) {
        this.chargeCardUseCases = tariffView;
    }

    @Override
    public Object apply(ChargeCardFilterState it) {
        Long l;
        if (it instanceof ChargeCardFilterState.Present) {
            Instant end = ((ChargeCardFilterState.Present) it).period.end;
            // An open-ended period, whose end is null, still emits a filter, but it holds null
            // instead of millis.
            if (end != null) {
                l = Long.valueOf(end.millis);
            } else {
                l = null;
            }
            return this.chargeCardUseCases.endDateFilters().startWith(new DateRangeFilter.StartedBeforeRange(l));
        }
        // Non-Present states produce no filter at all, not even a null-bounded one.
        return ObservableEmpty.INSTANCE;
    }
}
