/*
 * Keeps the presenter's location-state flag and the map's my-location layer in step with a
 * permission result. A grant sets the flag and enables the layer every time. A denial turns the
 * layer off and clears the flag only when the flag shows the layer was on, so a repeated denial
 * does not touch the view again.
 */
package app.account.flow;

import java.util.Objects;

import app.account.ui.map.LocationLayerView;
import app.feedback.reports.SwitchView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionGrantedHandler extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Boolean, Unit> {
   public final MapPresenter presenter;
   public final SwitchView view;

   @Override
   public Unit invoke(Boolean o) {
      Boolean granted = (Boolean) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(granted, "granted");
      if (granted) {
         MapPresenter.LocationState state = this.presenter.locationState;
         LocationLayerView layerView = this.view;
         // A null state or view throws here, before the flag or the layer changes.
         Objects.requireNonNull(state);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layerView, "view");
         state.enabled = true;
         layerView.setMyLocationEnabled(true);
      } else {
         MapPresenter.LocationState state = this.presenter.locationState;
         LocationLayerView layerView = this.view;
         Objects.requireNonNull(state);
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layerView, "view");
         if (state.enabled) {
            layerView.setMyLocationEnabled(false);
            // The flag is cleared only after the view call, so it still reads true if
            // setMyLocationEnabled throws.
            state.enabled = false;
         }
      }

      return Unit.INSTANCE;
   }

   public PermissionGrantedHandler(MapPresenter presenter, SwitchView view) {
      super(1);
      this.presenter = presenter;
      this.view = view;
   }
}
