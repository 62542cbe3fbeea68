package com.brinobex.presentation.mobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brinobex.data.local.model.SessionHistoryFilterEntity;
import com.brinobex.home_charging.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.chargepoint.section.ChargeTokenListView;
import app.charging.flow.ChargeCardDataMapper;
import app.charging.flow.ChargeCardLoader;
import app.charging.flow.ResetAction;
import app.core.domain.entity.HistoryFilter;
import app.core.ui.navigation.HistoryFiltersNavigator;
import app.data.local.LocalStore;
import app.domain.cards.ChargeCard;
import app.ui.items.ChargeCardFilterState;
import app.ui.items.ChargePointScope;
import app.ui.items.StartedAfterRange;
import app.ui.items.StartedBeforeRange;
import com.jakewharton.rxrelay2.PublishRelay;
import component.FragmentComponentBuilders;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import module.base.ModuleMarker;

/**
 * The content of SessionHistoryFiltersActivity: the filter list (ChargeTokenListView:
 * the scope, the account's cards and the timeframe the history is narrowed to, shown as stored).
 * The fragment follows the list's picks (the timeframe's through ChargeCardLoader and
 * ChargeCardDataMapper, from the filter shown); apply stores them and closes, the list's clear row
 * resets the rows (ResetAction) and stores no filter.
 */
public class SessionHistoryFiltersFragment extends Fragment {

    public LocalStore localStore;
    public Single<List<ChargeCard>> chargeCards;
    public HistoryFiltersNavigator navigator;
    public Scheduler ioScheduler;
    public Scheduler uiScheduler;
    /** The filter list, built by the graph on this fragment's list view. */
    public ChargeTokenListView filterList;

    private List<ChargeCard> cards = Collections.emptyList();
    private List<ChargeCard> selectedCards = Collections.emptyList();
    private ChargePointScope scope = ChargePointScope.ALL;
    private Long startedAfterMillis;
    private Long startedBeforeMillis;
    private final PublishRelay<ChargeCardFilterState> shown = PublishRelay.create();
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** The screen graph's part for this fragment. */
    public interface Injector extends module.ComponentModule {
        void inject(SessionHistoryFiltersFragment fragment);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_session_history_filters, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((Injector) ((FragmentComponentBuilders) requireActivity()).fragmentBuilder(SessionHistoryFiltersFragment.class)
                .module(new ModuleMarker() { }).component()).inject(this);
        disposables.add(filterList.scopeSelections().subscribe(picked -> scope = picked));
        disposables.add(filterList.tariffItems().subscribe(picked -> selectedCards = picked));
        // The timeframe's bounds start from the filter shown and follow the user's picks.
        disposables.add(shown.switchMap(state -> (Observable<StartedAfterRange>) new ChargeCardLoader<>(filterList).apply(state))
                .subscribe(range -> startedAfterMillis = range.millis));
        disposables.add(shown.switchMap(state -> (Observable<StartedBeforeRange>) new ChargeCardDataMapper<>(filterList).apply(state))
                .subscribe(range -> startedBeforeMillis = range.millis));
        disposables.add(filterList.tapEvents().subscribe(click -> {
            localStore.setSessionHistoryFilter(SessionHistoryFilterEntity.NoData.INSTANCE);
            new ResetAction(filterList).invoke(click);
            // The rows show every card ticked again; the list's own selection follows them.
            filterList.selectedCards.addAll(cards);
            selectedCards = cards;
            scope = ChargePointScope.ALL;
            startedAfterMillis = null;
            startedBeforeMillis = null;
        }));
        disposables.add(filterList.retryEvents().subscribe(retry -> load()));
        view.findViewById(R.id.filter_apply).setOnClickListener(v -> {
            localStore.setSessionHistoryFilter(entityOf(scope, uids(selectedCards), cards.size(), startedAfterMillis, startedBeforeMillis));
            navigator.close();
        });
        load();
    }

    /** Reads the stored filter and the account's cards, and shows them in the list. */
    private void load() {
        disposables.add(Single.zip(localStore.getSessionHistoryFilter().firstOrError(), chargeCards, kotlin.Pair::new)
                .subscribeOn(ioScheduler).observeOn(uiScheduler)
                .subscribe(stored -> {
                    cards = stored.getSecond();
                    final ChargeCardFilterState.Present present = new ChargeCardFilterState.Present(null,
                            filterOf(stored.getFirst()), new ChargeCardFilterState.ChargeCards(cards));
                    selectedCards = present.filters.selectedCards;
                    scope = present.getFilter().scope;
                    filterList.showOffer(present);
                    shown.accept(present);
                }, error -> filterList.showError()));
    }

    private static List<String> uids(final List<ChargeCard> cards) {
        final List<String> uids = new ArrayList<>();
        for (ChargeCard card : cards) {
            uids.add(card.uid);
        }
        return uids;
    }

    /**
     * The choice as it is stored: every card checked narrows no card (so cards added later show
     * too); the scope is stored as its ordinal, all scopes as none.
     */
    static SessionHistoryFilterEntity entityOf(final ChargePointScope scope, final List<String> checkedCards,
            final int cardCount, final Long startedAfterMillis, final Long startedBeforeMillis) {
        return new SessionHistoryFilterEntity.Present(
                checkedCards.size() == cardCount ? Collections.emptyList() : checkedCards,
                scope == ChargePointScope.ALL ? null : scope.ordinal(), startedAfterMillis, startedBeforeMillis);
    }

    /** The stored filter, as the history reads it. */
    static HistoryFilter.ChargeCardFilter filterOf(final SessionHistoryFilterEntity entity) {
        return SessionHistoryFragment.filterOf(entity);
    }

    @Override
    public void onDestroyView() {
        filterList.reset();
        disposables.clear();
        super.onDestroyView();
    }
}
