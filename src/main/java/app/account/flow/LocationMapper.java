/*
 * Turns a LocationOptional into a MapMarker. The marker sits at the location's coordinates,
 * converted by the presenter's toLatLng function, and carries the location id plus the status and
 * type of the first connector.
 */
package app.account.flow;

import com.google.android.gms.maps.model.LatLng;

import app.account.model.MapMarker;
import app.domain.model.Connector;
import app.domain.model.LocationOptional;

public final class LocationMapper<T, R> implements io.reactivex.functions.Function {
   public final MapPresenter presenter;

   public LocationMapper(MapPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public Object apply(Object o) {
      LocationOptional optional = (LocationOptional) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optional, "it");
      // The input must be Present; any other variant fails this cast with a ClassCastException.
      LocationOptional.Present location = (LocationOptional.Present) optional;
      LatLng position = (LatLng) this.presenter.toLatLng.invoke(location.coordinates);
      // Kotlin's first throws NoSuchElementException on an empty connectors list, so each location
      // needs at least one connector.
      Connector connector = kotlin.collections.CollectionsKt.first(location.connectors);
      // The marker takes its status and type from the connector that CollectionsKt.first picks from the
      // location's list.
      return new MapMarker(position, location.id, connector.status, connector.type);
   }
}
