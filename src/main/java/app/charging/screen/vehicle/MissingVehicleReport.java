package app.charging.screen.vehicle;

/**
 * A report of a vehicle the catalogue lacks, as the report screen gathered it.
 */
public final class MissingVehicleReport {
    public final String vehicle;
    public final String emailAddress;
    public final String additionalInfo;

    public MissingVehicleReport(String vehicle, String emailAddress, String additionalInfo) {
        this.vehicle = vehicle;
        this.emailAddress = emailAddress;
        this.additionalInfo = additionalInfo;
    }
}
