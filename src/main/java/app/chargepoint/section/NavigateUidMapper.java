package app.chargepoint.section;

import app.cardinput.PlaceItem;
import app.ui.widget.item.LocationRow;

import io.reactivex.functions.Function;

/**
 * Stateless, so one shared instance is used. T and R are unused. It maps a LocationRow, a
 * PlaceItem or a CardItem to its uid as ClickUidMapper does; values of another type throw
 * ClassCastException.
 */
public final class NavigateUidMapper<T, R> implements Function<Object, Long> {

  public static final NavigateUidMapper instance = new NavigateUidMapper();

  /** The same instance, under the name PlaceListPresenter reads. */
  public static final NavigateUidMapper INSTANCE = instance;

  @Override
  public final Long apply(Object o) {
    return ClickUidMapper.instance.apply(o);
  }

  public final Long apply(LocationRow it) {
    return Long.valueOf(it.uid);
  }

  /**
   * Same mapping as ClickUidMapper, applied to navigate clicks.
   */
  public Long apply(PlaceItem it) {
    return it.uid;
  }

}
