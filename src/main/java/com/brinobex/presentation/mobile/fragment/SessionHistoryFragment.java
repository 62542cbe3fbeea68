/*
 * Shows the account's sessions under the stored history filter. Each filter the local store emits
 * is mapped to a ChargeCardFilter and replaces the running history read. Results arrive on the UI
 * scheduler and become rows, an empty view or an error view with a retry. Injection and adapter
 * setup happen in onViewCreated, while every subscription is made in onStart and cleared in
 * onStop, so the list follows the filter only while the fragment is started. Row taps reach the
 * navigation through SessionHistoryHolder's shared itemEvents stream, and the filters screen
 * reuses filterOf so both screens read a stored filter the same way.
 */
package com.brinobex.presentation.mobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brinobex.data.local.model.SessionHistoryFilterEntity;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.widget.v2.ListView;
import com.brinobex.presentation.mobile.widget.v2.ListViewExtKt;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.cardinput.SessionHistoryItem;
import app.charge.adapter.ItemAdapter;
import app.charge.holders.SessionHistoryHolder;
import app.core.domain.entity.HistoryFilter;
import app.core.domain.entity.Result;
import app.core.domain.entity.Session;
import app.core.domain.usecase.SessionHistory;
import app.data.local.LocalStore;
import app.ui.items.ChargePointScope;
import component.FragmentComponentBuilders;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import module.base.ModuleMarker;
import shared.app.ui.navigation.SessionHistoryNavigation;

/**
 * The content of CompactSessionHistoryActivity: the account's settled sessions under the stored
 * history filter, newest first, one row each (SessionHistoryHolder); a row opens its session. The
 * toolbar opens the filters and the disclaimer.
 */
public class SessionHistoryFragment extends Fragment {

    /** How many sessions one read asks for. */
    static final int COUNT = 100;

    /**
     * None of these fields is assigned in this class; they are read only after the inject call in
     * onViewCreated.
     */
    public SessionHistory sessionHistory;
    public LocalStore localStore;
    public SessionHistoryNavigation navigation;
    public Scheduler ioScheduler;
    public Scheduler uiScheduler;

    private ListView listView;
    /**
     * The adapter outlives the view; onViewCreated registers its row factory and attaches it to
     * each new list.
     */
    private final ItemAdapter adapter = new ItemAdapter();
    /**
     * Holds the item-event subscription, the history subscription and any retry subscription;
     * onStop and a retry clear them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** The screen graph's part for this fragment. */
    public interface Injector extends module.ComponentModule {
        void inject(SessionHistoryFragment fragment);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called, and the
        // toolbar's filter and disclaimer items do not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_session_history, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((Injector) ((FragmentComponentBuilders) requireActivity()).fragmentBuilder(SessionHistoryFragment.class)
                .module(new ModuleMarker() { }).component()).inject(this);
        listView = view.findViewById(R.id.session_history_list);
        // The lambda reads listView when a row is created, so the list must be found first, as it
        // is just above.
        adapter.factories.append(R.layout.item_session_home_history,
                () -> new SessionHistoryHolder(ListViewExtKt.inflater(listView)));
        listView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribes again on every start, because onStop clears everything; the history then
        // reloads under the currently stored filter.
        load();
    }

    private void load() {
        // itemEvents is static on SessionHistoryHolder and is shared by all its rows; a tap turns
        // the row's session id into the navigation layer's Session type.
        disposables.add(SessionHistoryHolder.itemEvents.subscribe(item ->
                navigation.onSessionSelected(new shared.app.domain.entity.Session(item.session.id))));
        // switchMap drops the previous read whenever the stored filter changes, so only results
        // for the newest filter reach show. An error ends this chain and is shown as a
        // Result.Failure, whose retry subscribes it again.
        disposables.add(localStore.getSessionHistoryFilter()
                .map(SessionHistoryFragment::filterOf)
                .switchMap(filter -> sessionHistory.observeSessionHistory(filter, COUNT).subscribeOn(ioScheduler))
                .observeOn(uiScheduler)
                .subscribe(this::show, error -> show(new Result.Failure(error))));
    }

    /**
     * An empty Success shows the no-sessions view, and a Success with sessions maps each session
     * to a row in the order received. NoCustomer asks the user to log in, and a Failure shows a
     * retryable error. Any other Result leaves the view as it was.
     */
    private void show(final Result<List<Session>> result) {
        if (result instanceof Result.Success) {
            final List<Session> sessions = ((Result.Success<List<Session>>) result).value;
            if (sessions.isEmpty()) {
                ListViewExtKt.showEmptyView(listView, R.string.csh_no_sessions, R.drawable.ic_no_connection_new);
                return;
            }
            final List<SessionHistoryItem> items = new ArrayList<>();
            for (Session session : sessions) {
                items.add(itemOf(session));
            }
            listView.showList();
            adapter.items.update(items);
            adapter.notifyDataSetChanged();
        } else if (result instanceof Result.Incomplete.NoCustomer) {
            ListViewExtKt.showEmptyView(listView, R.string.csh_log_in, R.drawable.ic_no_connection_new);
        } else if (result instanceof Result.Failure) {
            disposables.add(ListViewExtKt.showEmptyView(listView, R.string.general_error_please_try_again, R.drawable.ic_no_connection_new)
                    .subscribeBy(retry -> {
                        // Clearing first disposes this retry's own subscription as well, so load
                        // does not double the item-event and history subscriptions.
                        disposables.clear();
                        load();
                        return kotlin.Unit.INSTANCE;
                    }));
        }
    }

    private SessionHistoryItem itemOf(final Session session) {
        // Whole minutes drop the leftover seconds; for example, 3725 seconds gives 62 minutes,
        // shown as 1 hour and 2 minutes.
        final long minutes = session.durationSeconds / 60;
        return new SessionHistoryItem(session.address,
                getString(R.string.csh_duration, minutes / 60, minutes % 60),
                DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(session.startedAtMillis)),
                getString(R.string.csh_volume, session.energyKwh), session);
    }

    /**
     * The stored history filter as the use case takes it: none stored means every card, every
     * scope and any time; the stored access value is the scope's ordinal.
     */
    static HistoryFilter.ChargeCardFilter filterOf(final SessionHistoryFilterEntity entity) {
        // Any entity that is not Present, such as the NoData that the filters screen stores on
        // clear, gives the unnarrowed filter.
        if (!(entity instanceof SessionHistoryFilterEntity.Present)) {
            return new HistoryFilter.ChargeCardFilter(Collections.emptyList(), ChargePointScope.ALL, null, null);
        }
        final SessionHistoryFilterEntity.Present present = (SessionHistoryFilterEntity.Present) entity;
        // A stored 2 maps back to ChargePointScope.values()[2]; the value must be a valid ordinal,
        // because indexing values() with anything else throws.
        final Integer access = present.getAccessValue();
        return new HistoryFilter.ChargeCardFilter(present.getRfIds(),
                access == null ? ChargePointScope.ALL : ChargePointScope.values()[access],
                present.getStartedAfterMillis(), present.getStartedBeforeMillis());
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_session_history, menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_history_filters) {
            navigation.openFilters();
            return true;
        } else if (item.getItemId() == R.id.action_history_disclaimer) {
            navigation.showDisclaimer(null);
            return true;
        }
        // Items other than the two above fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStop() {
        // This also disposes the static itemEvents subscription, so a stopped fragment neither
        // navigates nor updates its list.
        disposables.clear();
        super.onStop();
    }
}
