package com.brinobex.presentation.mobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.brinobex.data.local.model.SessionHistoryFilterEntity;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.cardinput.TimeframeItem;
import app.charge.holders.TimeframeCardHolder;
import app.core.domain.entity.HistoryFilter;
import app.core.ui.navigation.HistoryFiltersNavigator;
import app.data.local.LocalStore;
import app.domain.cards.ChargeCard;
import app.ui.items.BoundedRange;
import app.ui.items.ChargePointScope;
import component.FragmentComponentBuilders;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import module.base.ModuleMarker;

/**
 * The content of SessionHistoryFiltersActivity: the scope (all, home, public), the account's cards
 * and the timeframe the history is narrowed to, shown as stored. Apply stores the choice and
 * closes; clear resets the rows and stores no filter. The timeframe is the first commit's
 * TimeframeCardHolder, whose bounds the fragment follows.
 */
public class SessionHistoryFiltersFragment extends Fragment {

    public LocalStore localStore;
    public Single<List<ChargeCard>> chargeCards;
    public HistoryFiltersNavigator navigator;
    public Scheduler ioScheduler;
    public Scheduler uiScheduler;

    private RadioGroup scope;
    private LinearLayout cards;
    private TimeframeCardHolder timeframe;
    private Long startedAfterMillis;
    private Long startedBeforeMillis;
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
        scope = view.findViewById(R.id.filter_scope);
        cards = view.findViewById(R.id.filter_cards);
        ViewGroup timeframeCard = view.findViewById(R.id.filter_timeframe);
        timeframe = new TimeframeCardHolder(new HolderInflater(timeframeCard), getChildFragmentManager());
        timeframeCard.addView(timeframe.itemView);
        disposables.add(TimeframeCardHolder.startedAfterEvents.subscribe(range -> startedAfterMillis = range.millis));
        disposables.add(TimeframeCardHolder.startedBeforeEvents.subscribe(range -> startedBeforeMillis = range.millis));
        view.findViewById(R.id.filter_apply).setOnClickListener(v -> {
            localStore.setSessionHistoryFilter(entityOf(scopeOf(scope.getCheckedRadioButtonId()), checkedCards(),
                    cards.getChildCount(), startedAfterMillis, startedBeforeMillis));
            navigator.close();
        });
        view.findViewById(R.id.filter_clear).setOnClickListener(v -> {
            localStore.setSessionHistoryFilter(SessionHistoryFilterEntity.NoData.INSTANCE);
            show(SessionHistoryFiltersFragment.filterOf(SessionHistoryFilterEntity.NoData.INSTANCE), null);
        });
        disposables.add(Single.zip(localStore.getSessionHistoryFilter().firstOrError(), chargeCards, kotlin.Pair::new)
                .subscribeOn(ioScheduler).observeOn(uiScheduler)
                .subscribe(stored -> show(filterOf(stored.getFirst()), stored.getSecond()), error -> { }));
    }

    /** Shows the filter; with the account's cards, first lays out one row per card. */
    private void show(final HistoryFilter.ChargeCardFilter filter, final List<ChargeCard> all) {
        if (all != null) {
            cards.removeAllViews();
            for (ChargeCard card : all) {
                final CheckBox row = new CheckBox(requireContext());
                row.setText(card.name + "\n" + card.printedNumber);
                row.setTag(card.uid);
                cards.addView(row);
            }
        }
        for (int i = 0; i < cards.getChildCount(); i++) {
            final CheckBox row = (CheckBox) cards.getChildAt(i);
            row.setChecked(filter.rfIds.isEmpty() || filter.rfIds.contains((String) row.getTag()));
        }
        scope.check(filter.scope == ChargePointScope.HOME ? R.id.filter_scope_home
                : filter.scope == ChargePointScope.PUBLIC ? R.id.filter_scope_public : R.id.filter_scope_all);
        timeframe.bind(new TimeframeItem(new BoundedRange(filter.startedAfterMillis, filter.startedBeforeMillis)));
    }

    private List<String> checkedCards() {
        final List<String> checked = new ArrayList<>();
        for (int i = 0; i < cards.getChildCount(); i++) {
            final CheckBox row = (CheckBox) cards.getChildAt(i);
            if (row.isChecked()) checked.add((String) row.getTag());
        }
        return checked;
    }

    static ChargePointScope scopeOf(final int checkedId) {
        return checkedId == R.id.filter_scope_home ? ChargePointScope.HOME
                : checkedId == R.id.filter_scope_public ? ChargePointScope.PUBLIC : ChargePointScope.ALL;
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
        timeframe.unbind();
        disposables.clear();
        super.onDestroyView();
    }
}
