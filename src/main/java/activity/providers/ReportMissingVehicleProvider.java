/*
 * Returns the ReportMissingVehicleActivity held by a ReportMissingVehicleScope, reading the
 * scope's field again on every get call.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.ReportMissingVehicleActivity;

import java.util.Objects;

import javax.inject.Provider;

public final class ReportMissingVehicleProvider implements Provider {
  public final ReportMissingVehicleScope owner;

  public ReportMissingVehicleProvider(ReportMissingVehicleScope owner) {
    this.owner = owner;
  }

  @Override public Object get() {
    ReportMissingVehicleActivity reportActivity = owner.reportActivity;
    // A null activity throws NullPointerException here, so callers never receive null.
    Objects.requireNonNull(reportActivity, "Cannot return null from a non-@Nullable @Provides method");
    return reportActivity;
  }
}
