package app.feedback.reports;

import app.chargepoint.section.Edition;
import app.chargepoint.section.Option;
import app.chargepoint.section.VehicleModel;
import app.util.OptionalValue;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Unit;

/**
 * Filter contract that emits apply, query, edition selection and option toggle events.
 */
public interface FilterView extends BaseView2 {
    Observable<Unit> observeApply();

    Observable<OptionalValue<String>> observeFilters();

    Observable<Edition> observeSelections();

    Observable<kotlin.Pair<Option, Boolean>> observeToggles();

    Observable<String> observeQuery();

    void clearFilters();

    /**
     * Renders the model, edition, options and optional filter text together in one call.
     */
    void showFilters(VehicleModel vehicleModel, Edition edition, List<Option> list, OptionalValue<String> optional, boolean z);
}
