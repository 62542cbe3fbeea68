/*
 * Settings screen contract: shows an availability result, hides or resets the settings, and emits
 * change, save and toggle signals as Unit streams.
 */
package app.feedback.reports;

import app.chargepoint.usecase.AvailabilityUseCase;
import app.ui.events.ContextProvider;
import app.ui.events.Refreshable;

import io.reactivex.Observable;

import kotlin.Unit;

public interface SettingsView extends BaseView2, ContextProvider, Refreshable {
    Observable<Unit> changeEvents();

    void hideSettings();

    void resetSettings();

    Observable<Unit> saveEvents();

    void showSettings(AvailabilityUseCase.Result result);

    Observable<Unit> toggleEvents();
}
