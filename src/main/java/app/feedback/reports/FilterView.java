/*
 * Vehicle filter view contract that streams apply taps, custom-name changes, edition picks, option
 * toggles paired with their new state, and query text. It shows a full filter state in one call.
 * The default methods only rename streams, so each alias returns the very observable its target
 * returns.
 */
package app.feedback.reports;

import app.chargepoint.section.Edition;
import app.chargepoint.section.Option;
import app.chargepoint.section.VehicleModel;
import app.util.Optional;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Unit;

public interface FilterView extends BaseView2 {
    Observable<Unit> observeApply();

    Observable<Optional<String>> observeFilters();

    Observable<Edition> observeSelections();

    Observable<kotlin.Pair<Option, Boolean>> observeToggles();

    Observable<String> observeQuery();

    void clearFilters();

    void showFilters(VehicleModel vehicleModel, Edition edition, List<Option> selectedOptions, Optional<String> customName, boolean reportMissing);

    /** The set-up presenter's names for the streams above. */
    default Observable<Edition> editionSelections() {
        return observeSelections();
    }

    default Observable<kotlin.Pair<Option, Boolean>> optionToggles() {
        return observeToggles();
    }

    default Observable<Optional<String>> nameChanges() {
        return observeFilters();
    }

    /**
     * Remove clicks are the apply stream, and name changes above are the filters stream.
     */
    default Observable<Unit> removeClicks() {
        return observeApply();
    }
}
