package app.scan.permission;

import app.common.Optional;
import app.domain.model.VehicleModel;
import app.feedback.reports.FilterView;

import io.reactivex.functions.Function;

public final class DetailViewMapper<T, R> implements Function {
  public final ModelFlatMapper parent;
  public final VehicleModel model;

  public DetailViewMapper(ModelFlatMapper parent, VehicleModel model) {
    this.parent = parent;
    this.model = model;
  }

  /**
   * Only the model's first connector is used, so the model must have at least one. The optional
   * argument starts as None.
   */
  @Override
  public Object apply(Object o) {
    FilterView it = (FilterView) o;
    SetupVehiclePresenterImpl presenter = parent.parent.outer;
    VehicleModel model = this.model;
    return SetupVehiclePresenterImpl.mergeDetailStreams(presenter, it, model, this.model.connectors.get(0), null, Optional.None.INSTANCE);
  }
}
