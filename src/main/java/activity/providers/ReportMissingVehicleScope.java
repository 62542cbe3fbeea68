/*
 * Holds the ReportMissingVehicleActivity that ReportMissingVehicleProvider hands out; the final
 * reference is set only by the constructor.
 */
package activity.providers;

import com.brinobex.presentation.mobile.activity.ReportMissingVehicleActivity;

import module.base.ModuleBase;

public class ReportMissingVehicleScope extends ModuleBase {

  public final ReportMissingVehicleActivity reportActivity;

  public ReportMissingVehicleScope(ReportMissingVehicleActivity reportActivity) {
    this.reportActivity = reportActivity;
  }
}
