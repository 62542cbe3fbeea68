/*
 * Value holder for a missing-vehicle report with vehicle, additional info and email fields, any of
 * which may be null. equals, hashCode and toString all cover the three fields, in that order.
 */
package app.ui.items;

import kotlin.jvm.internal.Intrinsics;

public final class ReportMissingVehicleVM {
    public final String vehicle;
    public final String additionalInfo;
    public final String emailAddress;

    public ReportMissingVehicleVM(String vehicle, String additionalInfo, String emailAddress) {
        this.vehicle = vehicle;
        this.additionalInfo = additionalInfo;
        this.emailAddress = emailAddress;
    }

    @Override
    public boolean equals(Object other) {
        // A same-reference check gives true; otherwise the other object must be of this type with
        // all three fields equal, and nulls count as equal to nulls.
        if (this != other) {
            if (other instanceof ReportMissingVehicleVM) {
                ReportMissingVehicleVM that = (ReportMissingVehicleVM)other;
                if (Intrinsics.areEqual(this.vehicle, that.vehicle) && Intrinsics.areEqual(this.additionalInfo, that.additionalInfo) && Intrinsics.areEqual(this.emailAddress, that.emailAddress)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String vehicleValue = this.vehicle;
        // Folds the fields with a multiplier of 31, counting null as 0. Field hashes of 1, 2 and 3
        // give (1 * 31 + 2) * 31 + 3 = 1026.
        int result = (vehicleValue != null ? vehicleValue.hashCode() : 0) * 31;
        String infoValue = this.additionalInfo;
        result = (result + (infoValue != null ? infoValue.hashCode() : 0)) * 31;
        String emailValue = this.emailAddress;
        result += emailValue != null ? emailValue.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        return "ReportMissingVehicleVM(vehicle=" + this.vehicle + ", additionalInfo=" + this.additionalInfo + ", emailAddress=" + this.emailAddress + ")";
    }
}
