/*
 * Drives a ListView of countries. The constructor wires a HolderAdapter whose one factory builds
 * text rows and subscribes to each row's clicks, which push that row's country into a PublishRelay
 * exposed by countrySelections. showCountries replaces the adapter's items with one CountryItem
 * per country, or clears them and shows a not-found view for an empty list or an error view for
 * null. Every click subscription lives in one CompositeDisposable, which release disposes before
 * detaching the decoration and adapter.
 */
package app.feedback.reports;

import android.content.Context;

import app.account.flow.CHCountry;
import app.charge.holders.SimpleTextViewHolder;
import app.charge.spacing.Divider;
import app.charge.spacing.HolderFactory;
import app.charge.spacing.ItemList;
import app.charge.spacing.RowViewHolder;
import app.chargepoint.presentation.mobile.recycler.adapter.HolderAdapter;
import app.chargepoint.presentation.mobile.recycler.decoration.DividerDecoration;
import app.charge.spacing.items.CountryItem;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;
import com.brinobex.presentation.mobile.widget.v2.ListView;
import com.brinobex.presentation.mobile.widget.v2.ListViewExtKt;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CountryListPresenter implements CountryListView {

    /**
     * Gains one subscription per created row; once disposed, RxJava disposes anything added later
     * straight away.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    /**
     * countryRelay and selectedCountries are the same relay: rows write through the first, callers
     * subscribe to the second. A PublishRelay replays nothing, so subscribers see only later
     * clicks.
     */
    public final PublishRelay<CHCountry> countryRelay;
    public final Observable<CHCountry> selectedCountries;
    public final ListView listView;
    public final HolderAdapter adapter;
    public final Context context;
    public final HolderInflater inflater;

    public CountryListPresenter(ListView listView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listView, "listView");
        this.listView = listView;
        PublishRelay<CHCountry> publishRelay = PublishRelay.create();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(publishRelay, "PublishRelay.create<Country>()");
        this.countryRelay = publishRelay;
        this.selectedCountries = publishRelay;
        Context context = listView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "listView.context");
        this.context = context;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context.getResources(), "context.resources");
        this.inflater = ListViewExtKt.inflater(listView);
        HolderAdapter holderAdapter = new HolderAdapter();
        // Called per new row; each SimpleTextViewHolder gets its own click subscription.
        HolderFactory holderFactory = new HolderFactory<Object>() {
            @Override
            public final RowViewHolder<? extends Object> createHolder() {
                final SimpleTextViewHolder viewHolder = new SimpleTextViewHolder(CountryListPresenter.this.inflater);
                Observable<Object> clicks = com.jakewharton.rxbinding2.view.RxView.clicks(viewHolder.itemView);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clicks, "RxView.clicks(viewHolder.itemView)");

                // Publishes the country of the clicked row, if the row is bound to one.
                final class ItemClickAction extends kotlin.jvm.internal.Lambda implements Function1 {
                    public ItemClickAction() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        // The bound item is read at click time, so a recycled row publishes the
                        // country it shows now; an unbound row publishes nothing.
                        CountryItem item = (CountryItem) viewHolder.item;
                        if (item != null) {
                            CountryListPresenter.this.countryRelay.accept(item.country);
                        }
                        return Unit.INSTANCE;
                    }
                }

                // The click handler is passed with two null arguments; the subscription joins
                // disposables so release can end it.
                io.reactivex.rxkotlin.DisposableKt.addTo(app.ext.SubscribeBy.observable(clicks, new ItemClickAction(), null, null), CountryListPresenter.this.disposables);
                return viewHolder;
            }
        };
        holderAdapter.factories.append(android.R.layout.simple_selectable_list_item, holderFactory);
        listView.setDecoration(new DividerDecoration[]{new DividerDecoration(Divider.createDefault(context), Divider.create(context), 0, 4)});
        listView.setSupportsChangeAnimations(false);
        listView.setAdapter(holderAdapter);
        this.adapter = holderAdapter;
    }

    @Override
    public Observable<CHCountry> countrySelections() {
        return this.selectedCountries;
    }

    @Override
    public void showCountries(List<CHCountry> list) {
        // Three cases: null shows the general try-again error with the no-connection drawable, an
        // empty list shows the not-found layout, anything else shows the list.
        if (list != null) {
            if (!list.isEmpty()) {
                this.listView.showList();
                HolderAdapter holderAdapter = this.adapter;
                app.charge.adapter.ItemAdapter.Items itemList = holderAdapter.items;
                // Sized from the list; three countries give three CountryItems in the same order.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                for (CHCountry country : list) {
                    arrayList.add(new CountryItem(country));
                }
                itemList.replaceAll(arrayList);
            } else {
                this.listView.showEmptyView(R.layout.view_country_not_found);
                HolderAdapter emptyAdapter = this.adapter;
                // Both empty cases clear the items so rows from an earlier list don't remain.
                emptyAdapter.items.replaceAll(kotlin.collections.EmptyList.INSTANCE);
            }
        } else {
            ListViewExtKt.showEmptyView(this.listView, R.string.general_error_please_try_again, R.drawable.ic_no_connection_new);
            HolderAdapter errorAdapter = this.adapter;
            errorAdapter.items.replaceAll(kotlin.collections.EmptyList.INSTANCE);
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void release() {
        // Stops every row's click handling; the relay has no terminal event, so subscribers simply
        // receive nothing more.
        this.disposables.dispose();
        this.listView.setDecoration(null);
        this.listView.setAdapter(null);
    }
}
