/*
 * Maps every click value, whatever it is, to the single Tapped event. One stateless shared
 * instance serves all callers, and T and R are unused.
 */
package app.chargepoint.section;

import app.chargepoint.FilterButtonView;

import io.reactivex.functions.Function;

public final class FilterTapMapper<T, R> implements Function<Object, FilterButtonView.Event> {

  public static final FilterTapMapper instance = new FilterTapMapper();

  @Override
  public final FilterButtonView.Event apply(Object it) {
    return FilterButtonView.Event.Tapped.INSTANCE;
  }

}
