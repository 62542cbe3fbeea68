/*
 * Handles clicks from the add-data view. Each recognised action is first reported on the telemetry
 * group's event stream. The clear action also starts the vehicle activity from the screen's host
 * activity.
 */
package app.scan.permission;

import android.content.Intent;

import com.brinobex.presentation.mobile.activity.MyVehicleActivity;
import com.brinobex.ui_components.views.AddDataView;

import app.feedback.reports.AddDataScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddDataClickHandler extends Lambda<Unit> implements Function1<AddDataView.DataAction, Unit> {
    public final TelemetryGroup telemetry;

    public final AddDataScreen screen;

    public AddDataClickHandler(TelemetryGroup telemetry, AddDataScreen fragment) {
        super(1);
        this.telemetry = telemetry;
        this.screen = fragment;
    }

    @Override
    public Unit invoke(AddDataView.DataAction action) {
        // Intrinsics.areEqual compares null-safely, so a null or any other action matches neither
        // branch and only Unit is returned.
        if (Intrinsics.areEqual(action, AddDataView.DataAction.Clear.INSTANCE)) {
            telemetry.events.accept(TelemetryGroup.AddDataEvent.PRIMARY_VEHICLE);
            // The event is sent before the activity starts, and the intent carries this screen's
            // class name as its argument.
            Intent intent = MyVehicleActivity.createIntent(screen.getContext(), AddDataScreen.class.getName());
            screen.requireActivity().startActivity(intent);
        } else if (Intrinsics.areEqual(action, AddDataView.DataAction.Add.INSTANCE)) {
            telemetry.events.accept(TelemetryGroup.AddDataEvent.ALL_VEHICLE_FILTER);
        }
        return Unit.INSTANCE;
    }
}
