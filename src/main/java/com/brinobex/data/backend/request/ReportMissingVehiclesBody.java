package com.brinobex.data.backend.request;

/**
 * Tells the backend about a vehicle missing from its catalogue: the make and model as typed, the
 * address to answer, and what else the user added.
 */
public final class ReportMissingVehiclesBody {
    public final String vehicle;
    public final String emailAddress;
    public final String additionalInfo;

    public ReportMissingVehiclesBody(String vehicle, String emailAddress, String additionalInfo) {
        this.vehicle = vehicle;
        this.emailAddress = emailAddress;
        this.additionalInfo = additionalInfo;
    }
}
