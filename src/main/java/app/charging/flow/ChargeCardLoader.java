/*
 * Mirrors the end-date mapper but for the start of the period. For a Present filter, it emits a
 * started-after filter from the period start, followed by the tariff view's start-date filters.
 * Other states give an empty stream.
 */
package app.charging.flow;

import app.model.Instant;
import app.ui.items.ChargeCardFilterState;
import app.ui.items.DateRangeFilter;
import app.feedback.reports.TariffView;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableEmpty;

public final class ChargeCardLoader<T, R> implements Function<ChargeCardFilterState, Object> {
    public final TariffView chargeCardUseCases;

    public ChargeCardLoader(TariffView tariffView) {
        this.chargeCardUseCases = tariffView;
    }

    @Override
    public Object apply(ChargeCardFilterState it) {
        Long l;
        if (it instanceof ChargeCardFilterState.Present) {
            Instant start = ((ChargeCardFilterState.Present) it).period.start;
            // A null start still yields a filter, holding null rather than millis.
            if (start != null) {
                l = Long.valueOf(start.millis);
            } else {
                l = null;
            }
            return this.chargeCardUseCases.startDateFilters().startWith(new DateRangeFilter.StartedAfterRange(l));
        }
        return ObservableEmpty.INSTANCE;
    }
}
