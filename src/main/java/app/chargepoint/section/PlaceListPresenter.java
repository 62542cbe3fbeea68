/*
 * Connects a location list screen to a ListLayout, its adapter and a binder that owns the
 * empty-state text view. The constructor installs a spacing decoration and the adapter on the
 * list. The other methods either update visibility and refresh state, or expose adapter and list
 * events as Rx streams. refresh() detaches both the decoration and the adapter, so the list shows
 * nothing until they are set again.
 */
package app.chargepoint.section;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brinobex.presentation.mobile.widget.ListLayout;
import com.brinobex.presentation.view.event.UiEvent;

import app.charge.spacing.decoration.SpacingDecoration;
import app.charge.spacing.list.ListAdapter;
import app.feedback.reports.ClickableView;
import app.flow.events.LocationItem;
import app.ui.dialog.LocationListBinder;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Pair;

public final class PlaceListPresenter implements ClickableView {
    @Override
    public void showList(List<LocationItem> locations) {
        this.delegate.showLocations(this.adapter, locations);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Starting a load hides the empty-state text so it does not show under the refresh
        // spinner; finishing a load leaves that text as it is.
        if (isLoading) {
            this.delegate.emptyView.setVisibility(View.GONE);
            this.listView.showRefresh();
        } else {
            this.listView.hideRefresh();
        }

    }

    @Override
    public Observable<UiEvent> refreshEvents() {
        Observable<UiEvent> observable = this.listView.onRefresh();
        return observable;
    }

    @Override
    public void refresh() {
        // Undoes what the constructor set up; no method in this class reattaches the decoration or
        // the adapter.
        this.listView.setDecoration(null);
        this.listView.setReorderAdapter(null);
    }

    @Override
    public Observable<Pair<Integer, Integer>> selectionEvents() {
        // Each view the adapter reports as selected is turned into its adapter position through
        // the list layout.
        Observable observable = this.adapter.itemSelectedEvents.map(new Function() {
            @Override
            public Object apply(Object o) {
                View view = (View) o;
                return PlaceListPresenter.this.listView.getPosition(view);
            }
        });
        // Emits the selected positions two at a time as a pair
        Observable<Pair<Integer, Integer>> pairs = observable.buffer(2).map(SelectionPairMapper.INSTANCE);
        return pairs;
    }

    @Override
    public android.content.Context getContext() {
        return this.listView.getContext();
    }

    @Override
    public void scrollToTop() {
        // Its only effect is to hide the empty-state text; the list scroll position is left
        // unchanged.
        this.delegate.emptyView.setVisibility(View.GONE);
    }

    @Override
    public Observable<Long> observeTotal() {
        Observable<Long> observable = this.adapter.clickEvents.map(ClickUidMapper.INSTANCE);
        return observable;
    }

    @Override
    public Observable<Long> observeOffset() {
        Observable<Long> observable = this.adapter.navigateClickEvents.map(NavigateUidMapper.INSTANCE);
        return observable;
    }

    @Override
    public void showTitle(String text) {
        // The binder's empty-state view doubles as the title display, so showing a title makes it
        // visible, and the loading and scroll methods hide it again.
        this.delegate.emptyView.setVisibility(View.VISIBLE);
        this.delegate.emptyView.setText(text);
    }

    public final LocationListBinder delegate;
    public final ListLayout listView;
    public final ListAdapter adapter;


    public PlaceListPresenter(LocationListBinder delegate,
                              ListLayout listView,
                              ListAdapter adapter) {
        this.delegate = delegate;
        this.listView = listView;
        this.adapter = adapter;
        // One SpacingDecoration built with the value 1 is passed as a single-element array.
        this.listView.setDecoration(new RecyclerView.ItemDecoration[]{new SpacingDecoration(listView.getContext(), 1)});
        this.listView.setReorderAdapter(this.adapter);
    }
}
