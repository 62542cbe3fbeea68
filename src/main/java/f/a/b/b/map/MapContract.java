/*
 * Contract for a map screen: callers push camera moves, charger selection and highlighting,
 * overlays, padding and visibility, and read camera-idle positions, marker clicks and charger
 * selections as RxJava Observables.
 */
package f.a.b.b.map;

import com.google.android.gms.maps.model.LatLng;

import app.client.data.model.OverlayInfo;
import app.client.ui.charger.Charger;
import app.map.bounds.BoundsChanged;

import io.reactivex.Observable;

public interface MapContract {
  void moveCamera(LatLng position, float zoom, boolean animate);

  void selectCharger(Charger charger);

  void highlightCharger(Charger charger);

  void showOverlay(OverlayInfo info);

  void clearMarkers();

  Observable<LatLng> cameraIdle();

  Observable<BoundsChanged> markerClicks();

  Observable<Charger> chargerSelections();

  void setMyLocationEnabled(boolean myLocationEnabled);

  void setVisible(boolean visible);

  void setPadding(Padding fragmentPadding);

  void showCharger(Charger charger);
}
