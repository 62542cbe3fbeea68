/*
 * Forwards each selected vehicle state to the screen's showState and returns Unit, as a Kotlin
 * one-argument callback requires.
 */
package app.scan.permission;

import app.core.presentation.model.filter.SelectedVehicle;
import app.feedback.reports.AddDataScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VehicleSelectionHandler extends Lambda<Unit> implements Function1<SelectedVehicle, Unit> {
    public VehicleSelectionHandler(AddDataScreen fragment) {
        super(1);
        this.screen = fragment;
    }

    @Override
    public Unit invoke(SelectedVehicle state) {
        screen.showState(state);
        return Unit.INSTANCE;
    }

    public final AddDataScreen screen;
}
