/*
 * Runs the toolbar filter button. The constructor turns button clicks into a stream of Tapped
 * events that tracks an analytics event for each tap, and sizes the button from a dimension
 * resource. renderFilterBadge shows the badge for an active filter and hides it when there is no
 * filter state or an inactive one. refresh resets the badge to hidden.
 */
package app.chargepoint.section;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import app.ui.bindings.ToolbarBinding;
import app.chargepoint.FilterButtonView;
import app.ui.events.Refreshable;
import app.core.DependencyModule;
import app.model.FilterState;
import app.util.Optional;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jakewharton.rxbinding2.view.RxView;
import com.brinobex.home_charging.R;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class FilterButtonPresenter implements FilterButtonView, Refreshable {

  public final DependencyModule analytics;

  public final Observable<FilterButtonView.Event> filterTaps;

  public final ToolbarBinding binding;

  @Override
  public void refresh() {
    renderFilterBadge(Optional.None.INSTANCE);
  }

  @Override
  public void renderFilterBadge(Optional<? extends FilterState> value) {
    View filterBadge;

    // None and Some(Inactive) hide the badge. A Some holding a FilterState that is neither Active
    // nor Inactive leaves the badge as it is.
    if (value instanceof Optional.Some && !Intrinsics.areEqual(((Optional.Some) value).value, FilterState.Inactive.INSTANCE)) {
      FilterState state = (FilterState) ((Optional.Some) value).value;
      if (state instanceof FilterState.Active) {
        filterBadge = binding.filterBadge;
        filterBadge.setVisibility(View.VISIBLE);
      }
    } else {
      filterBadge = binding.filterBadge;
      filterBadge.setVisibility(View.GONE);
    }
  }

  @Override
  public Observable<FilterButtonView.Event> observeFilterTaps() {
    return filterTaps;
  }

  public FilterButtonPresenter(ToolbarBinding binding, DependencyModule analytics) {

    this.binding = binding;

    this.analytics = analytics;
    ImageButton filterButton = binding.filterButton;
    Observable map = RxView.clicks(filterButton).map(FilterTapMapper.instance);
    // Tracking sits in doOnNext, so taps are tracked only while something subscribes to
    // observeFilterTaps.
    Consumer trackTap = new Consumer() {
      @Override
      public void accept(Object tap) {
        analytics.trackEvent("filter", "bar_tapped");
      }
    };
    map = map.doOnNext(trackTap);
    this.filterTaps = map;
    FloatingActionButton fab = binding.filterButton;
    ImageButton imageButton = binding.filterButton;
    Context context = imageButton.getContext();
    // The size is read in pixels from the resource, resolved through the button's own context.
    fab.setCustomSize(context.getResources().getDimensionPixelSize(R.dimen.filter_button_size));
  }
}
