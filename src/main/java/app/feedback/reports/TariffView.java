package app.feedback.reports;

import app.domain.model.ChargeCards;
import app.ui.items.ChargeCardFilterState;
import app.ui.items.ChargePointScope;
import app.ui.items.FilterOptions;
import app.ui.items.StartedAfterRange;
import app.ui.items.StartedBeforeRange;

import io.reactivex.Observable;

import java.util.List;

/**
 * Tariff list screen with date-range, scope and card filter selections as streams; clear and reset
 * are separate calls.
 */
public interface TariffView extends BaseView2 {
    void clear();

    Observable<Object> tapEvents();

    void showOffer(ChargeCardFilterState.Present present);

    Observable<List<ChargeCards.ChargeCard>> tariffItems();

    Observable<FilterOptions.DateRangeFilter> dateRangeSelections();

    Observable<ChargePointScope> scopeSelections();

    Observable<FilterOptions.CardFilter> cardFilterSelections();

    Observable<Object> retryEvents();

    void reset();

    Observable<StartedAfterRange> startDateFilters();

    Observable<StartedBeforeRange> endDateFilters();

    Observable<ChargePointScope> navigationEvents();
}
