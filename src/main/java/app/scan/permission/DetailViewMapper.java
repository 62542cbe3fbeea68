package app.scan.permission;

import app.core.domain.model.Model;
import app.chargepoint.section.VehicleModel;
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
   * The model's first edition is selected first, so the model must have at least one. The optional
   * argument starts as None.
   */
  @Override
  public Object apply(Object o) {
    FilterView it = (FilterView) o;
    SetupVehiclePresenterImpl presenter = parent.parent.outer;
    VehicleModel model = this.model;
    return SetupVehiclePresenterImpl.mergeDetailStreams(presenter, it, (Model) model, ((Model) model).editions.get(0), new java.util.HashSet(), app.core.functional.Option.None.INSTANCE);
  }
}
