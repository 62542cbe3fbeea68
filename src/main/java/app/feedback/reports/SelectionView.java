/*
 * Option-picker contract that streams confirm taps and picked vehicle models. It lets the
 * presenter show an array of options, clear them, or set all of them selected.
 */
package app.feedback.reports;

import app.chargepoint.section.VehicleModel;
import app.ui.events.Toggleable;

import io.reactivex.Observable;

import kotlin.Unit;

public interface SelectionView extends BaseView2, Toggleable {
    Observable<Unit> observeConfirmations();

    Observable<VehicleModel> observeOptions();

    void clearOptions();

    void setAllSelected(boolean selected);

    void showOptions(VehicleModel[] vehicleModelArr);
}
