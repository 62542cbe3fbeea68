package app.chargepoint.section;

import app.ui.widget.item.LocationRow;

import io.reactivex.functions.Function;

/**
 * Stateless, so one shared instance is used. T and R are unused.
 */
public final class ClickUidMapper<T, R> implements Function<LocationRow, Long> {

  public static final ClickUidMapper instance = new ClickUidMapper();

  /** The same instance, under the name PlaceListPresenter reads. */
  public static final ClickUidMapper INSTANCE = instance;

  @Override
  public final Long apply(LocationRow it) {
    return Long.valueOf(it.uid);
  }

}
