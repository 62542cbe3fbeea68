/*
 * Holds the MyVehicleActivity that VehicleProvider hands out, set once in the constructor.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.MyVehicleActivity;

import module.base.ModuleBase;

public class VehicleScope extends ModuleBase {

  public final MyVehicleActivity vehicleActivity;

  public VehicleScope(MyVehicleActivity vehicleActivity) {
    this.vehicleActivity = vehicleActivity;
  }
}
