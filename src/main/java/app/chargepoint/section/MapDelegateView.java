/*
 * Joins a MapContract and two overlay containers behind the MapContract and SwitchView interfaces.
 * Map calls and streams pass to the wrapped map unchanged, so their threading and null handling
 * are the wrapped map's. The SwitchView checked state is simply the visibility of the progress
 * overlay, and setVisible2 shows or hides the sub-detail overlay.
 */
package app.chargepoint.section;

import android.view.View;
import android.widget.FrameLayout;

import app.feedback.reports.SwitchView;
import app.map.bounds.BoundsChanged;
import app.client.data.model.OverlayInfo;
import app.client.ui.charger.Charger;
import f.a.b.b.map.MapContract;
import f.a.b.b.map.Padding;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observable;

/**
 * Forwards map calls to the wrapped map and toggles the progress and sub-detail overlays.
 */
public final class MapDelegateView implements MapContract, SwitchView {

  /**
   * All map behaviour comes from this instance; this class adds none.
   */
  public final MapContract maps;

  public final FrameLayout progressView;

  /**
   * Only setVisible2 changes it, and isChecked never reads it.
   */
  public final FrameLayout subDetailView;

  @Override
  public boolean isChecked() {
    // Reports the progress overlay, which setChecked toggles.
    return progressView.getVisibility() == View.VISIBLE;
  }

  @Override
  public void setChecked(boolean checked) {
    // GONE also frees the layout space, unlike INVISIBLE.
    progressView.setVisibility(checked ? View.VISIBLE : View.GONE);
  }

  /**
   * Also uses GONE, so the hidden sub-detail panel takes no layout space.
   */
  @Override
  public void setVisible2(boolean visible) {
    subDetailView.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * Acts on the map itself, not on either overlay.
   */
  @Override
  public void setVisible(boolean visible) {
    maps.setVisible(visible);
  }

  @Override
  public void clearMarkers() {
    maps.clearMarkers();
  }

  @Override
  public void showCharger(Charger viewModel) {
    maps.showCharger(viewModel);
  }

  @Override
  public void highlightCharger(Charger viewModel) {
    maps.highlightCharger(viewModel);
  }

  @Override
  public void selectCharger(Charger viewModel) {
    maps.selectCharger(viewModel);
  }

  @Override
  public void showOverlay(OverlayInfo route) {
    maps.showOverlay(route);
  }

  @Override
  public void moveCamera(LatLng latLng, float size, boolean animate) {
    maps.moveCamera(latLng, size, animate);
  }

  /**
   * Returns the wrapped map's stream as is, so each caller subscribes to it directly.
   */
  @Override
  public Observable<LatLng> cameraIdle() {
    return maps.cameraIdle();
  }

  @Override
  public Observable<BoundsChanged> markerClicks() {
    return maps.markerClicks();
  }

  @Override
  public Observable<Charger> chargerSelections() {
    return maps.chargerSelections();
  }

  @Override
  public void setPadding(Padding padding) {
    maps.setPadding(padding);
  }

  @Override
  public void setMyLocationEnabled(boolean enabled) {
    maps.setMyLocationEnabled(enabled);
  }

  public MapDelegateView(MapContract maps, FrameLayout progressView,
      FrameLayout subDetailView) {

    this.maps = maps;

    this.progressView = progressView;

    this.subDetailView = subDetailView;
  }
}
