/*
 * Provider that builds a new MapDelegateView on every get from a MapContract and two FrameLayouts.
 * The two layouts share one type, so progressViewProvider must come before subDetailViewProvider.
 * Swapping them would still compile but would toggle the wrong overlay.
 */
package app.chargepoint.section;

import android.widget.FrameLayout;

import f.a.b.b.map.MapContract;

import javax.inject.Provider;

public final class MapDelegateViewFactory implements Provider<MapDelegateView> {

  public final Provider<MapContract> mapsProvider;

  public final Provider<FrameLayout> progressViewProvider;

  public final Provider<FrameLayout> subDetailViewProvider;

  @Override
  public MapDelegateView get() {
    return new MapDelegateView(mapsProvider.get(), progressViewProvider.get(), subDetailViewProvider.get());
  }

  public MapDelegateViewFactory(Provider<MapContract> mapsProvider,
      Provider<FrameLayout> progressViewProvider, Provider<FrameLayout> subDetailViewProvider) {

    this.mapsProvider = mapsProvider;

    this.progressViewProvider = progressViewProvider;

    this.subDetailViewProvider = subDetailViewProvider;
  }
}
