/*
 * Backs a paging view with a list that holds one place at a time. Taps on an item or its navigate
 * action are mapped to ids. Paging state is pushed into a shared ProgressState, and refresh
 * detaches the adapter and decoration from the list.
 */
package app.chargepoint.section;

import com.brinobex.presentation.mobile.widget.ListLayout;

import io.reactivex.Observable;

import java.util.Collections;

import app.cardinput.PlaceItem;
import app.feedback.model.PageEntry;
import app.feedback.reports.PagingView;
import app.places.Place;
import app.ui.adapters.SpacingAdapter;

public final class VehicleListPresenter implements PagingView {
    public final ListLayout listView;
    public final ProgressState progressView;
    public final SpacingAdapter adapter;

    @Override
    public void showPage(Place location) {
        // The item is built from only the place's id and name.
        PlaceItem item = new PlaceItem(location.id, location.name);
        SpacingAdapter adapter = this.adapter;
        PlaceItem[] items = new PlaceItem[]{item};
        // Clear then add leaves exactly this one place; notifyDataSetChanged redraws every row,
        // since no finer change is reported.
        adapter.items.clear();
        Collections.addAll(adapter.items, items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Observable<Long> placeClicks() {
        Observable clicks = adapter.onClick().map(ClickUidMapper.instance);
        return clicks;
    }

    @Override
    public Observable<Long> navigateClicks() {
        Observable clicks = adapter.onNavigateClick().map(NavigateUidMapper.instance);
        return clicks;
    }

    @Override
    public void setPagingEnabled(boolean enabled) {
        this.progressView.loading = enabled;
        // loading is a plain field, so bound views see it only after this notification for
        // property 51.
        this.progressView.notifyPropertyChanged(51);
        // Turning paging off also hides the list's refresh indicator; turning it on leaves the
        // indicator as it is.
        if (!enabled) {
            this.listView.hideRefresh();
        }

    }

    @Override
    public void refresh() {
        // After this, the list shows nothing until an adapter is set again; the constructor is the
        // only place here that sets one.
        this.listView.setDecoration(null);
        this.listView.setAdapter(null);
    }

    public VehicleListPresenter(ListLayout listView,
                                ProgressState progressView,
                                SpacingAdapter adapter) {
        this.listView = listView;
        this.progressView = progressView;
        this.adapter = adapter;
        listView.setAdapter(adapter);
    }

    @Override
    public android.content.Context getContext() {
        return listView.getContext();
    }

    /** A single-place list has no pages: it never reports a page change or size. */
    @Override
    public Observable<Long> observePageChanges() {
        return Observable.never();
    }

    @Override
    public Observable<Long> observePageSize() {
        return Observable.never();
    }

    /** Pages are not shown here; showPage(Place) shows the one place. */
    @Override
    public void showPage(PageEntry pageEntry) {
    }
}
