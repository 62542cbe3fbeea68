package com.brinobex.presentation.mobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.CompactSessionHistoryActivity;
import com.brinobex.presentation.mobile.activity.MainActivity;
import com.brinobex.presentation.mobile.activity.MyVehicleActivity;
import com.brinobex.presentation.mobile.recycler.HolderInflater;

import app.account.usecase.LogoutUseCase;
import app.cardinput.MenuAction;
import app.cardinput.MoreMenuItem;
import app.charge.holders.MenuItemHolder;
import app.di.injector.MoreInjector;
import app.domain.usecase.IsLoggedIn;
import app.feedback.reports.MenuView;
import app.home.model.MenuState;
import app.entity.Session;
import app.session.inject.MenuBinding;
import app.ui.bindings.FragmentMoreBinding;
import app.ui.bindings.MenuBindingRoot;
import component.FragmentComponentBuilders;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Tab of the main screen: the side menu. Logged in, it shows the account header and the log-out
 * row; logged out, the log-in row. Each row opens its screen; log out logs out through the graph's
 * logout use case, which follows the menu's log-out stream. The screen is the
 * MenuView: it renders a MenuState, whose rows to the other screens are MenuItemHolder rows.
 */
public class MoreFragment extends Fragment implements MenuView {

    public MenuBindingRoot menu;
    public IsLoggedIn isLoggedIn;
    public LogoutUseCase logout;
    public Scheduler ioScheduler;
    public Scheduler uiScheduler;

    private FragmentMoreBinding binding;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final CompositeDisposable rowTaps = new CompositeDisposable();
    private final PublishRelay<Object> logOutTaps = PublishRelay.create();
    private final PublishRelay<Object> rowEvents = PublishRelay.create();
    private final Rows rows = new Rows();
    private List<MoreMenuItem> menuRows = Collections.emptyList();
    private MenuState state;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false);
        return binding.getRoot();
    }

    /** The main screen injects its graph after its content is inflated, so the menu takes its
     * component once the screen has started. */
    @Override
    public void onStart() {
        super.onStart();
        if (menu == null) {
            MoreInjector injector = (MoreInjector) ((FragmentComponentBuilders) requireActivity())
                    .fragmentBuilder(MoreFragment.class).module(new MenuBinding(binding)).component();
            injector.inject(this);
            MainActivity activity = (MainActivity) requireActivity();
            menu.logIn.setOnClickListener(v -> activity.openAddAccount());
            menu.rows.setLayoutManager(new LinearLayoutManager(activity));
            menu.rows.setAdapter(rows);
            menuRows = Arrays.asList(
                    row(R.string.menu_session_history, R.drawable.ic_menu_session_history,
                            () -> startActivity(new Intent(activity, CompactSessionHistoryActivity.class))),
                    row(R.string.menu_charge_cards, R.drawable.ic_charge_card, activity::openChargeCards),
                    row(R.string.menu_vehicles, R.drawable.ic_car_empty_state, () -> startActivity(
                            MyVehicleActivity.createIntent(activity, MoreFragment.class.getName()))),
                    row(R.string.menu_filters, R.drawable.ic_map_filter, activity::openFilters));
            menu.logOut.setOnClickListener(v -> logOutTaps.accept(v));
        }
        disposables.add(logoutEvents().flatMapCompletable(tap -> logout.observable()
                .subscribeOn(ioScheduler).observeOn(uiScheduler).onErrorComplete()).subscribe());
        disposables.add(isLoggedIn.observable().observeOn(uiScheduler)
                .subscribe(loggedIn -> render(new MenuState(loggedIn, menuRows))));
    }

    @Override
    public void render(MenuState menuState) {
        state = menuState;
        menu.header.setVisibility(menuState.loggedIn ? View.VISIBLE : View.GONE);
        menu.loggedIn.setVisibility(menuState.loggedIn ? View.VISIBLE : View.GONE);
        menu.logIn.setVisibility(menuState.loggedIn ? View.GONE : View.VISIBLE);
        rows.show(menuState.rows);
    }

    @Override
    public void refresh() {
        if (state != null) render(state);
    }

    @Override
    public Observable<Object> logoutEvents() {
        return logOutTaps;
    }

    /** A tap on any of the rows, after the row's own action. */
    @Override
    public Observable<Object> menuEvents() {
        return rowEvents;
    }

    /** The tab shows no badge. */
    @Override
    public Observable<Integer> badgeCount() {
        return Observable.never();
    }

    /** The menu offers no tariff to select. */
    @Override
    public Observable<Session> tariffSelection() {
        return Observable.never();
    }

    /** The menu is a tab of the main screen, not a toolbar menu: it has no item to set up. */
    @Override
    public void setupMenuItem(MenuItem menuItem) {
    }

    /** The menu is a tab, not a drawer: it stays open until another tab is chosen. */
    @Override
    public void closeMenu() {
    }

    @Override
    public Observable<Object> closeEvents() {
        return Observable.never();
    }

    /** A row of the side menu (MoreMenuItem); a tap on it runs open. */
    private MoreMenuItem row(int title, int icon, Runnable open) {
        MenuAction action = new MenuAction();
        rowTaps.add(action.relay.subscribe(tap -> {
            open.run();
            rowEvents.accept(tap);
        }));
        return new MoreMenuItem(getString(title), icon, true, action);
    }

    /** The menu's rows, each shown by the MenuItemHolder. */
    private static final class Rows extends RecyclerView.Adapter<MenuItemHolder> {
        private final List<MoreMenuItem> items = new ArrayList<>();

        void show(List<MoreMenuItem> rows) {
            items.clear();
            items.addAll(rows);
            notifyDataSetChanged();
        }

        @Override
        public MenuItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MenuItemHolder(new HolderInflater(parent));
        }

        @Override
        public void onBindViewHolder(MenuItemHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    @Override
    public void onStop() {
        disposables.clear();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        rowTaps.clear();
        menu = null;
        super.onDestroyView();
    }
}
