/*
 * Adapts a ListLayout and a LocationAdapter to the ListScreen2 contract. The constructor attaches
 * a divider decoration and the adapter, and refresh detaches both. The adapter's click and
 * navigate streams become uid streams through the shared mappers, while observeItemClicks passes
 * on the layout's refresh stream. The binder's empty-state text is shown by showTitle and hidden
 * when loading starts or scrollToTop runs.
 */
package app.chargepoint.section;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.feedback.reports.ListScreen2;
import app.ui.dialog.LocationListBinder;
import app.model.LocationItem;
import app.ui.widget.adapter.LocationAdapter;
import app.ui.widget.decoration.DividerDecoration;

import com.brinobex.presentation.mobile.widget.ListLayout;
import com.brinobex.presentation.view.event.UiEvent;

import io.reactivex.Observable;

import java.util.List;

public final class ListViewPresenter implements ListScreen2 {

  public final LocationListBinder delegate;

  public final ListLayout listView;

  public final LocationAdapter adapter;

  @Override
  public void refresh() {
    listView.setDecoration(null);
    listView.setAdapter(null);
  }

  @Override
  public void setLoading(boolean loading) {
    // Showing the refresh indicator hides the empty text first. Hiding the indicator leaves that
    // text as it is.
    if (loading) {
      delegate.emptyView.setVisibility(View.GONE);
      listView.showRefresh();
    } else {
      listView.hideRefresh();
    }
  }

  @Override
  public Observable<UiEvent> observeItemClicks() {
    return listView.onRefresh();
  }

  @Override
  public Observable<Long> observeTotal() {
    // The mapper throws ClassCastException for a click value that is not a LocationRow, PlaceItem
    // or CardItem.
    return adapter.clicks.map(ClickUidMapper.instance);
  }

  @Override
  public Observable<Long> observeOffset() {
    return adapter.navigateClicks.map(NavigateUidMapper.instance);
  }

  @Override
  public void showTitle(String text) {
    delegate.emptyView.setVisibility(View.VISIBLE);
    delegate.emptyView.setText(text);
  }

  @Override
  public void showList(List<LocationItem> locations) {
    delegate.showLocations(adapter, locations);
  }

  @Override
  public android.content.Context getContext() {
    return listView.getContext();
  }

  /**
   * Only hides the empty text; the list position is not touched here.
   */
  @Override
  public void scrollToTop() {
    delegate.emptyView.setVisibility(View.GONE);
  }

  public ListViewPresenter(LocationListBinder delegate, ListLayout listView, LocationAdapter adapter) {

    this.delegate = delegate;

    this.listView = listView;

    this.adapter = adapter;
    listView.setDecoration(new RecyclerView.ItemDecoration[]{new DividerDecoration(listView.getContext(), 1)});
    listView.setAdapter(adapter);
  }
}
