/*
 * Maps a chosen VehicleModel to the view's filter status stream and flattens each status into the
 * detail streams that DetailViewMapper builds for that model.
 */
package app.scan.permission;

import app.chargepoint.section.VehicleModel;
import app.feedback.reports.StatusView;

import io.reactivex.functions.Function;

public final class ModelFlatMapper<T, R> implements Function {
  public final SetupVehiclePresenterImpl.Parent parent;

  public ModelFlatMapper(SetupVehiclePresenterImpl.Parent parent) {
    this.parent = parent;
  }

  @Override
  public Object apply(Object o) {
    VehicleModel model = (VehicleModel) o;
    SetupVehiclePresenterImpl presenter = parent.outer;
    // With no error delay and no concurrency cap, every inner stream runs at once and the first
    // error ends them all.
    return ((StatusView) presenter.view).filterStatus(true, presenter.isNewVehicle()).flatMap(new DetailViewMapper<>(this, model), false, Integer.MAX_VALUE);
  }
}
