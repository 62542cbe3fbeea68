/*
 * Fills a list with charge-session filter rows in this order: a scope filter, a title, one
 * selectable row per charge card, a timeframe row and a clear-filter row. The constructor
 * registers one holder factory per row layout, builds the dividers and attaches the adapter.
 * showSessionHistory then builds and submits the rows from a filter state. Most click streams are
 * static streams owned by the holder classes and are handed out unchanged.
 * observeSelectedChargeTokens keeps the selectedCards set in step with row toggles and emits a
 * copy of it. refresh detaches the list and disposes the subscription made by showError.
 */
package app.chargepoint.section;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import app.domain.cards.ChargeCard;
import app.model.Instant;
import app.chargepoint.presentation.format.TextFormat;
import app.charge.mapper.ChargeCardItemMapper;
import app.charge.spacing.Divider;
import app.charge.spacing.HolderFactory;
import app.charge.spacing.ListItem;
import app.charge.spacing.RowViewHolder;
import app.charge.spacing.Spacing;
import app.chargepoint.presentation.mobile.recycler.adapter.HolderAdapter;
import app.chargepoint.presentation.mobile.recycler.decoration.DividerDecoration;
import app.chargepoint.presentation.mobile.recycler.holders.ChargeTokenHolder;
import app.chargepoint.presentation.mobile.recycler.holders.ClearFilterHolder;
import app.charge.holders.SessionFilterHolder;
import app.chargepoint.presentation.mobile.recycler.holders.SessionFilterTitleHolder;
import app.charge.holders.TimeframeCardHolder;
import app.chargepoint.presentation.mobile.recycler.items.ChargeCardTitleItem;
import app.chargepoint.presentation.mobile.recycler.items.ChargeTokenItem;
import app.chargepoint.presentation.mobile.recycler.items.ClearFilterItem;
import app.chargepoint.presentation.mobile.recycler.items.SessionFilterItem;
import app.chargepoint.presentation.mobile.recycler.items.TimeframeItem;
import app.ui.items.ChargePointScope;
import app.chargepoint.presentation.mobile.viewmodel.filters.DateRange;
import app.ui.items.StartedAfterRange;
import app.ui.items.StartedBeforeRange;
import app.ui.items.ChargeCardFilterState;
import app.feedback.reports.TariffView;
import app.ui.events.Refreshable;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;
import com.brinobex.presentation.mobile.widget.v2.ListView;
import com.brinobex.presentation.mobile.widget.v2.ListViewExtKt;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ChargeTokenListView implements TariffView, Refreshable {
    /**
     * Static, so every instance of this view shares one relay. The events field exposes the same
     * relay typed as an Observable.
     */
    public static final PublishRelay<Object> eventRelay;
    public static final Observable<Object> events;
    public final ChargeCardItemMapper chargeCardItemMapper;
    /**
     * Insertion-ordered, so emitted selections keep the order in which cards were added. It is
     * added to by showSessionHistory and by row toggles, and it is never cleared by this class.
     */
    public Set<ChargeCard> selectedCards;
    /**
     * Replaced on every showSessionHistory call. Until then it is empty.
     */
    public List<ChargeCard> chargeCards;
    public final HolderAdapter adapter;
    public final ListView listView;
    /**
     * Holds the showError subscription. Once refresh disposes it, RxJava disposes anything later
     * added to it at once.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final HolderInflater inflater;
    public final androidx.fragment.app.FragmentManager fragmentManager;

    static {
        PublishRelay<Object> relay = PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(relay, "PublishRelay.create<Any>()");
        eventRelay = relay;
        events = relay;
    }

    public ChargeTokenListView(ChargeCardItemMapper chargeCardItemMapper, ListView listView, androidx.fragment.app.FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(chargeCardItemMapper, "chargeCardItemMapper");
        Intrinsics.checkNotNullParameter(listView, "listView");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.chargeCardItemMapper = chargeCardItemMapper;
        this.listView = listView;
        this.fragmentManager = fragmentManager;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.selectedCards = new LinkedHashSet<>();
        this.chargeCards = kotlin.collections.EmptyList.INSTANCE;
        this.inflater = ListViewExtKt.inflater(listView);
        HolderAdapter holderAdapter = new HolderAdapter();
        // Each layout id is paired with a FilterHolderFactory whose int picks the holder in
        // createHolder. The ints run 0 to 4: scope filter, title, card row, timeframe, clear
        // filter.
        holderAdapter.factories.append(R.layout.item_session_history_filters_charge_sessions_card, new FilterHolderFactory<>(0, this));
        holderAdapter.factories.append(R.layout.item_session_history_filters_charge_card_title, new FilterHolderFactory<>(1, this));
        holderAdapter.factories.append(R.layout.item_charge_token_list, new FilterHolderFactory<>(2, this));
        holderAdapter.factories.append(R.layout.item_session_history_filters_timeframe_card, new FilterHolderFactory<>(3, this));
        holderAdapter.factories.append(R.layout.item_session_history_filters_clear_filter, new FilterHolderFactory<>(4, this));
        // Starts with no rows, so nothing shows until showSessionHistory submits a list.
        holderAdapter.items.submit(kotlin.collections.EmptyList.INSTANCE);
        Context context = listView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "listView.context");
        // The top divider is a transparent gap whose height is the padding_8 dimension in pixels.
        Divider topDivider = new Divider(context.getResources().getDimensionPixelSize(R.dimen.padding_8),
                new ColorDrawable(context.getColor(android.R.color.transparent)));
        Context context2 = listView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "listView.context");
        Intrinsics.checkNotNullParameter(context2, "context");
        // The theme's listDivider drawable is read only for its intrinsic height. The styled
        // attributes are recycled straight after, and checkNotNull throws if the theme has no such
        // drawable.
        TypedArray styledAttributes = context2.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable drawable = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
        Intrinsics.checkNotNullExpressionValue(drawable, "d");
        int intrinsicHeight = drawable.getIntrinsicHeight();
        Context context3 = listView.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "listView.context");
        Intrinsics.checkNotNullParameter(context3, "context");
        TypedValue typedValue = new TypedValue();
        // The theme's separator_color attribute is resolved, and its raw data is used as the
        // colour of the bottom divider.
        context3.getTheme().resolveAttribute(R.attr.separator_color, typedValue, true);
        Divider bottomDivider = new Divider(intrinsicHeight, new ColorDrawable(typedValue.data));
        listView.setDecoration(new DividerDecoration[]{new DividerDecoration(topDivider, bottomDivider, 0, 4)});
        listView.setAdapter(holderAdapter);
        this.adapter = holderAdapter;
    }

    @Override
    public Observable<StartedBeforeRange> observeChargeCardClicks() {
        TimeframeCardHolder companion = TimeframeCardHolder.Companion;
        return TimeframeCardHolder.startedBeforeChanges;
    }

    @Override
    public Observable<ChargePointScope> observeSessionItemClicks() {
        SessionFilterHolder companion = SessionFilterHolder.Companion;
        return SessionFilterHolder.scopeChanges;
    }

    @Override
    public Observable<StartedAfterRange> observeFilterChanges() {
        TimeframeCardHolder companion = TimeframeCardHolder.Companion;
        return TimeframeCardHolder.startedAfterChanges;
    }

    @Override
    public Observable<Object> observeClearFilterClicks() {
        ClearFilterHolder companion = ClearFilterHolder.Companion;
        return ClearFilterHolder.clearClicks;
    }

    @Override
    public void refresh() {
        // Clears both the decoration and the adapter. showSessionHistory reattaches the adapter
        // with setAdapter, but it does not restore the decoration.
        this.listView.setDecoration(null);
        this.listView.setAdapter(null);
        this.disposables.dispose();
    }

    @Override
    public Observable<List<ChargeCard>> observeSelectedChargeTokens() {
        ChargeTokenHolder companion = ChargeTokenHolder.Companion;
        Observable selectionChanges = ChargeTokenHolder.selectionChanges;
        // Runs before map, so each emitted list already reflects the toggle that caused it. Adding
        // a card that is already in the set changes nothing.
        io.reactivex.functions.Consumer<ChargeTokenItem> selectionUpdater = new io.reactivex.functions.Consumer<ChargeTokenItem>() {
            @Override
            public void accept(ChargeTokenItem item) {
                if (item.selected) {
                    ChargeTokenListView.this.selectedCards.add(item.card);
                } else {
                    ChargeTokenListView.this.selectedCards.remove(item.card);
                }
            }
        };
        Observable<List<ChargeCard>> observable = selectionChanges.doOnNext(selectionUpdater).map(new io.reactivex.functions.Function<ChargeTokenItem, List<ChargeCard>>() {
            @Override
            public List<ChargeCard> apply(ChargeTokenItem item) {
                Intrinsics.checkNotNullParameter(item, "it");
                // toList copies the set, so later toggles cannot alter a list that has already
                // been emitted.
                return kotlin.collections.CollectionsKt.toList(ChargeTokenListView.this.selectedCards);
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "SessionHistoryChargeToke…redChargeCards.toList() }");
        return observable;
    }

    // Resets every filter row; rows of other kinds are left untouched.
    @Override
    public void clearSelections() {
        // Card rows are set to selected rather than cleared, so a reset means every card is
        // chosen. The selectedCards set itself is not touched here.
        int itemCount = this.adapter.getItemCount();
        for (int position = 0; position < itemCount; position++) {
            ListItem item = this.adapter.items.get(position);
            if (item instanceof SessionFilterItem) {
                ((SessionFilterItem) item).selection = null;
            } else if (item instanceof ChargeTokenItem) {
                ((ChargeTokenItem) item).selected = true;
            } else if (item instanceof TimeframeItem) {
                DateRange range = ((TimeframeItem) item).range;
                // The range is emptied in place on the item's existing DateRange object.
                range.startMillis = null;
                range.endMillis = null;
            } else {
                // Title and clear-filter rows skip notifyItemChanged, because nothing about them
                // was changed.
                continue;
            }
            this.adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void showSessionHistory(ChargeCardFilterState.Present present) {
        Instant from;
        Instant to;
        Intrinsics.checkNotNullParameter(present, "it");
        this.listView.showList();
        List list = kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.EmptyList.INSTANCE, new SessionFilterItem(present.filters.selection)), new ChargeCardTitleItem());
        this.chargeCards = present.chargeCards.items;
        // Merges the state's selected cards into any earlier selection rather than replacing it,
        // so cards chosen before stay selected.
        this.selectedCards.addAll(present.filters.selectedCards);
        // True only when there are two or more cards. The same flag is passed to every card row.
        boolean multipleCards = this.chargeCards.size() > 1;
        Iterable<ChargeCard> iterable = this.chargeCards;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int index = 0;
        for (ChargeCard chargeCard : iterable) {
            int nextIndex = index + 1;
            // The index only goes negative on int overflow, which the else branch reports by
            // throwing.
            if (index >= 0) {
                kotlin.Pair titles = this.chargeCardItemMapper.map(chargeCard);
                String title = (String) titles.getFirst();
                String subtitle = (String) titles.getSecond();
                boolean contains = this.selectedCards.contains(chargeCard);
                // The first card row gets no spacing and each later row gets Fixed(0, 1). For
                // example, three cards give None, Fixed and Fixed. Each row is marked selected
                // when its card is already in selectedCards.
                arrayList.add(new ChargeTokenItem(title, subtitle, TextFormat.format(chargeCard.number),
                        index == 0 ? Spacing.None.INSTANCE : new Spacing.Fixed(0, 1), contains, multipleCards, chargeCard));
                index = nextIndex;
            } else {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // A missing from or to bound becomes a null millis value in the DateRange.
        List list2 = kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(list, arrayList),
                new TimeframeItem(new DateRange((from = present.filters.from) != null ? Long.valueOf(from.millis) : null,
                        (to = present.filters.to) != null ? Long.valueOf(to.millis) : null))), new ClearFilterItem());
        this.adapter.items.submit(list2);
        this.adapter.notifyDataSetChanged();
        // Attaching the adapter again restores the list after refresh has set the adapter to null.
        this.listView.setAdapter(this.adapter);
    }

    @Override
    public void showError() {
        io.reactivex.rxkotlin.DisposableKt.addTo(ListViewExtKt.showEmptyView(this.listView, R.string.general_error_please_try_again, R.drawable.ic_no_connection_new).subscribeBy(RelayConsumer.INSTANCE), this.disposables);
    }

    @Override
    public Observable<Object> observeRelayEvents() {
        return events;
    }

    /**
     * Single shared callback that pushes each value it receives into eventRelay.
     */
    public static final class RelayConsumer extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Object, Unit> {
        public static final RelayConsumer INSTANCE = new RelayConsumer();

        public RelayConsumer() {
            super(1);
        }

        @Override
        public Unit invoke(Object it) {
            Intrinsics.checkNotNullParameter(it, "it");
            eventRelay.accept(it);
            return Unit.INSTANCE;
        }
    }

    /**
     * owner is stored as an Object and cast to ChargeTokenListView when a holder is built. The
     * factory is therefore only usable with that class.
     */
    public static final class FilterHolderFactory<ITEM> implements HolderFactory<Object> {
        public final int viewType;
        public final Object owner;

        public FilterHolderFactory(int viewType, Object owner) {
            this.viewType = viewType;
            this.owner = owner;
        }

        @Override
        public final RowViewHolder<? extends Object> createHolder() {
            int type = this.viewType;
            if (type == 0) {
                return new SessionFilterHolder(((ChargeTokenListView) this.owner).inflater);
            }
            if (type == 1) {
                return new SessionFilterTitleHolder(((ChargeTokenListView) this.owner).inflater);
            } else if (type == 2) {
                return new ChargeTokenHolder(((ChargeTokenListView) this.owner).inflater);
            } else {
                if (type == 3) {
                    ChargeTokenListView chargeTokenList = (ChargeTokenListView) this.owner;
                    return new TimeframeCardHolder(chargeTokenList.inflater, chargeTokenList.fragmentManager);
                }
                if (type == 4) {
                    return new ClearFilterHolder(((ChargeTokenListView) this.owner).inflater);
                }
                // Any viewType outside 0 to 4 ends in a NullPointerException.
                throw null;
            }
        }
    }
}
