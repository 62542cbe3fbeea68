package app.feedback.reports;

import app.domain.cards.ChargeCard;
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
    default void clear() { clearSelections(); }

    default Observable<Object> tapEvents() { return observeClearFilterClicks(); }

    default void showOffer(ChargeCardFilterState.Present present) { showSessionHistory(present); }

    default Observable<List<ChargeCard>> tariffItems() { return observeSelectedChargeTokens(); }

    default Observable<FilterOptions.DateRangeFilter> dateRangeSelections() { return Observable.merge(observeFilterChanges(), observeChargeCardClicks()); }

    default Observable<ChargePointScope> scopeSelections() { return observeSessionItemClicks(); }

    default Observable<FilterOptions.CardFilter> cardFilterSelections() { return observeSelectedChargeTokens().map(FilterOptions.CardFilter::new); }

    default Observable<Object> retryEvents() { return observeRelayEvents(); }

    default void reset() { refresh(); }

    // The same screen as the session history filter list (ChargeTokenListView) names it.

    Observable<StartedBeforeRange> observeChargeCardClicks();

    Observable<ChargePointScope> observeSessionItemClicks();

    Observable<StartedAfterRange> observeFilterChanges();

    Observable<Object> observeClearFilterClicks();

    void refresh();

    Observable<List<ChargeCard>> observeSelectedChargeTokens();

    void clearSelections();

    void showSessionHistory(ChargeCardFilterState.Present present);

    void showError();

    Observable<Object> observeRelayEvents();

    /** The scope picks, as the history filters' flow reads them. */
    default Observable<ChargePointScope> navigationEvents() { return observeSessionItemClicks(); }

    /** The timeframe's start picks, as the history filters' flow reads them. */
    default Observable<StartedAfterRange> startDateFilters() { return observeFilterChanges(); }

    /** The timeframe's end picks, as the history filters' flow reads them. */
    default Observable<StartedBeforeRange> endDateFilters() { return observeChargeCardClicks(); }
}
