/*
 * Contract between a data-entry screen and the code that drives it. User input comes out as RxJava
 * Observables of data actions, clicks, and checked, enabled, focus and selection changes. Data,
 * capabilities, loading and the selected vehicle go in through setters.
 */
package app.feedback.reports;

import android.app.Activity;

import com.brinobex.ui_components.views.AddDataView;

import app.core.presentation.model.filter.SelectedVehicle;
import app.ui.events.ContextProvider;
import app.ui.items.ConnectorCapabilities;
import app.ui.items.TimestampedLabel;

import io.reactivex.Observable;

import kotlin.Unit;

import kotlin.Pair;

public interface AddDataScreen extends BaseView, ContextProvider {
    Observable<Pair<String, Boolean>> currentData();

    void showData(TimestampedLabel timestampedLabel);

    Observable<AddDataView.DataAction> addDataEvents();

    Observable<Unit> confirmClicks();

    Observable<Boolean> checkedChanges();

    Observable<Boolean> enabledChanges();

    void resetForm();

    Observable<Boolean> focusChanges();

    void setCapabilities(ConnectorCapabilities connectorCapabilities);

    Activity getActivity();

    ConnectorCapabilities getCapabilities();

    Observable<Unit> submitClicks();

    void setLoading(boolean loading);

    Observable<Integer> selectionChanges();

    /** Shows the vehicle the filters follow (SelectedVehicle.NONE: none). */
    void showState(SelectedVehicle state);

    /** The vehicle shown last; null before the first is shown. */
    SelectedVehicle currentState();

    /**
     * Returns the androidx FragmentActivity type, while getActivity returns the platform Activity.
     */
    androidx.fragment.app.FragmentActivity requireActivity();
}
