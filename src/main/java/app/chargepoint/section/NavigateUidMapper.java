package app.chargepoint.section;

import app.ui.widget.item.LocationRow;

import io.reactivex.functions.Function;

/**
 * Stateless, so one shared instance is used. T and R are unused.
 */
public final class NavigateUidMapper<T, R> implements Function<LocationRow, Long> {

  public static final NavigateUidMapper instance = new NavigateUidMapper();

  /** The same instance, under the name PlaceListPresenter reads. */
  public static final NavigateUidMapper INSTANCE = instance;

  @Override
  public final Long apply(LocationRow it) {
    return Long.valueOf(it.uid);
  }

}
