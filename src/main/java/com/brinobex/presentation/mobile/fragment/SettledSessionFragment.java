/*
 * Shows one settled session as a short list: the charge point, the start and stop times with
 * duration and energy, the charge card and, only when the session has a currency, its cost. The
 * injected Single is subscribed on the IO scheduler at each start and rendered on the UI
 * scheduler, and a failure shows an error view whose retry loads again. Taps on the charge point
 * row and on the cost disclaimer arrive through static streams on their holder classes and go to
 * the navigation. Every subscription lives from onStart to onStop.
 */
package com.brinobex.presentation.mobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.widget.v2.ListView;
import com.brinobex.presentation.mobile.widget.v2.ListViewExtKt;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;

import app.cardinput.ChargePointItem;
import app.cardinput.SessionChargeCardItem;
import app.cardinput.SessionCostItem;
import app.charge.adapter.ItemAdapter;
import app.charge.holders.ChargePointViewHolder;
import app.charge.holders.SessionChargeCardHolder;
import app.charge.holders.SessionCostHolder;
import app.charge.spacing.ListItem;
import app.core.domain.entity.Session;
import app.model.AvaId;
import app.session.inject.SettledListProvider;
import app.session.inject.SettledSessionHolder;
import app.ui.list.holder.SessionSettledHolder;
import app.ui.list.item.PriceRangeRow;
import component.FragmentComponentBuilders;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import module.base.ModuleMarker;
import shared.app.ui.navigation.SettledSessionNavigation;

/**
 * The content of CompactSettledSessionActivity: one settled session's charge point (which opens
 * its detail), times and energy, card and cost (whose disclaimer opens the info screen).
 */
public class SettledSessionFragment extends Fragment {

    /**
     * Subscribed afresh at every start and on every retry.
     */
    public Single<Session> settledSession;
    public SettledSessionNavigation navigation;
    public Scheduler ioScheduler;
    public Scheduler uiScheduler;

    private ListView listView;
    private final ItemAdapter adapter = new ItemAdapter();
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** The screen graph's part for this fragment. */
    public interface Injector extends module.ComponentModule {
        void inject(SettledSessionFragment fragment);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settled_session, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((Injector) ((FragmentComponentBuilders) requireActivity()).fragmentBuilder(SettledSessionFragment.class)
                .module(new ModuleMarker() { }).component()).inject(this);
        listView = (ListView) new SettledListProvider(new SettledSessionHolder(this)).get();
        // There is one factory for each row layout; each lambda reads listView when a row is
        // created, so listView must be set first.
        adapter.factories.append(R.layout.item_session_location, () -> new ChargePointViewHolder(ListViewExtKt.inflater(listView)));
        adapter.factories.append(R.layout.item_settled_session_detail, () -> new SessionSettledHolder(ListViewExtKt.inflater(listView)));
        adapter.factories.append(R.layout.item_session_charge_card, () -> new SessionChargeCardHolder(ListViewExtKt.inflater(listView)));
        adapter.factories.append(R.layout.item_session_cost, () -> new SessionCostHolder(ListViewExtKt.inflater(listView)));
        listView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        load();
    }

    private void load() {
        // selections and disclaimerClicks are static on their holder classes, so these
        // subscriptions are cleared in onStop to keep a stopped fragment from navigating.
        disposables.add(ChargePointViewHolder.selections.subscribe(navigation::openDetailLocation));
        disposables.add(SessionCostHolder.disclaimerClicks.subscribe(navigation::showDisclaimer));
        // On error, the retry subscription joins the same composite; the retry clears all of them
        // before load subscribes the three streams again, so none of them is doubled.
        disposables.add(settledSession.subscribeOn(ioScheduler).observeOn(uiScheduler).subscribe(this::show,
                error -> disposables.add(ListViewExtKt.showEmptyView(listView, R.string.general_error_please_try_again,
                        R.drawable.ic_no_connection_new).subscribeBy(retry -> {
                            disposables.clear();
                            load();
                            return kotlin.Unit.INSTANCE;
                        }))));
    }

    private void show(final Session session) {
        final DateFormat time = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
        // For example, 5400 seconds gives 90 minutes, shown as 1 hour and 30 minutes; leftover
        // seconds are dropped.
        final long minutes = session.durationSeconds / 60;
        final List<ListItem> items = new ArrayList<>();
        // A missing operator shows the unknown text, and a session without a location uid passes
        // null instead of an AvaId.
        items.add(new ChargePointItem(session.address, session.evseId,
                session.operator != null ? session.operator : getString(R.string.unknown),
                session.locationUid == null ? null : new AvaId(session.locationUid)));
        items.add(new PriceRangeRow(time.format(new Date(session.startedAtMillis)), time.format(new Date(session.stoppedAtMillis)),
                getString(R.string.csh_duration, minutes / 60, minutes % 60), getString(R.string.csh_volume, session.energyKwh)));
        // With a card name, the name is the main text and the number the second line; without one,
        // the number takes the main place and the second is null.
        items.add(new SessionChargeCardItem(session.cardName != null ? session.cardName : session.cardNumber,
                session.cardName != null ? session.cardNumber : null, null));
        // Without a currency code the cost row is left out, since Currency.getInstance needs one.
        if (session.currency != null) {
            // Uses the default locale with no grouping and exactly two fraction digits, so 1234.5
            // formats as 1234.50 and is shown after the currency symbol and a space.
            final NumberFormat amount = NumberFormat.getInstance();
            amount.setGroupingUsed(false);
            amount.setMinimumFractionDigits(2);
            amount.setMaximumFractionDigits(2);
            items.add(new SessionCostItem(Currency.getInstance(session.currency).getSymbol() + " " + amount.format(session.cost)));
        }
        // Switches back from any earlier error view before the rows are replaced.
        listView.showList();
        adapter.items.update(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        // Disposes the static click subscriptions together with the session read; onStart
        // subscribes them again.
        disposables.clear();
        super.onStop();
    }
}
