package app.chargepoint.section;

import app.cardinput.CardItem;
import app.cardinput.PlaceItem;
import app.ui.widget.item.LocationRow;

import io.reactivex.functions.Function;

/**
 * Stateless, so one shared instance is used. T and R are unused. It maps a LocationRow, a
 * PlaceItem or a CardItem to its uid; values of another type throw ClassCastException.
 */
public final class ClickUidMapper<T, R> implements Function<Object, Long> {

  public static final ClickUidMapper instance = new ClickUidMapper();

  /** The same instance, under the name PlaceListPresenter reads. */
  public static final ClickUidMapper INSTANCE = instance;

  @Override
  public final Long apply(Object o) {
    if (o instanceof PlaceItem) {
      return apply((PlaceItem) o);
    }
    if (o instanceof LocationRow) {
      return apply((LocationRow) o);
    }
    CardItem it = (CardItem) o;
    return it.uid;
  }

  public final Long apply(LocationRow it) {
    return Long.valueOf(it.uid);
  }

  /**
   * Shared stateless instance that maps a clicked PlaceItem to its uid.
   */
  public Long apply(PlaceItem it) {
    return it.uid;
  }

}
