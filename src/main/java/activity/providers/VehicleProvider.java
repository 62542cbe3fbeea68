/*
 * Returns the MyVehicleActivity held by a VehicleScope, reading the scope's field again on every
 * get call.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.MyVehicleActivity;

import java.util.Objects;

import javax.inject.Provider;

public final class VehicleProvider implements Provider {
  public final VehicleScope owner;

  public VehicleProvider(VehicleScope owner) {
    this.owner = owner;
  }

  @Override public Object get() {
    MyVehicleActivity vehicleActivity = owner.vehicleActivity;
    // A null activity throws NullPointerException here instead of being returned.
    Objects.requireNonNull(vehicleActivity, "Cannot return null from a non-@Nullable @Provides method");
    return vehicleActivity;
  }
}
