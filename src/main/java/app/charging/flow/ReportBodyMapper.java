/*
 * Shared stateless mapper that copies a missing vehicle report's vehicle, email address and
 * additional info, in that order, into the backend request body.
 */
package app.charging.flow;

import com.brinobex.data.backend.request.ReportMissingVehiclesBody;

import app.charging.screen.vehicle.MissingVehicleReport;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ReportBodyMapper<T, R>
implements Function {
    public static final ReportBodyMapper INSTANCE = new ReportBodyMapper<>();

    @Override
    public Object apply(Object object) {
        MissingVehicleReport it = (MissingVehicleReport) object;
        // A null report throws here instead of producing a body.
        Intrinsics.checkNotNullParameter(it, "it");
        return new ReportMissingVehiclesBody(it.vehicle, it.emailAddress, it.additionalInfo);
    }
}
