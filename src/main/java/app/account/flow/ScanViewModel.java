/*
 * Keeps the card scan screen's state in LiveData fields and one relay. The state starts at
 * WAITING; onPermissionChecked moves it to LOADING, or to ERROR with a message pushed on messages,
 * and reload goes back to LOADING. onBarcode records an event and posts the value to cardScanned,
 * while showMessage, dismiss and onRetry set or clear the single errorMessage field that both
 * getErrorMessage and getMessage return. The object acts as both ScreenContract and
 * StatefulViewModel, so getMapState returns itself, isLoading returns the loadingState field, and
 * isEnabled returns submitEnabled.
 */
package app.account.flow;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.viewmodel.State;
import com.jakewharton.rxrelay2.PublishRelay;

import app.tracking.Tracker;
import app.ui.items.StatefulViewModel;

/**
 * The card scan screen: waits for the camera permission, then scans (state LOADING) until a
 * barcode is read; the value read goes to cardScanned, and a message the screen should show goes
 * to messages.
 */
public final class ScanViewModel extends AndroidViewModel implements ScreenContract, StatefulViewModel {

    public final Tracker tracker;
    public final MutableLiveData<String> cardScanned = new MutableLiveData<>();
    /**
     * A relay stores nothing, so a message accepted while no observer is subscribed is lost; the
     * LiveData fields instead hand their last value to a new observer.
     */
    public final PublishRelay<String> messages = PublishRelay.create();
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>(true);
    /**
     * Stays WAITING until onPermissionChecked, reload or setState replaces it.
     */
    private final MutableLiveData<State> state = new MutableLiveData<>(States.WAITING);

    public ScanViewModel(final Application application, final Tracker tracker) {
        super(application);
        this.tracker = tracker;
    }

    /** A barcode read by the camera (on the camera's thread). */
    public void onBarcode(final String rawValue) {
        tracker.trackEvent("charge_card_activation", "card_scanned");
        // postValue can be called from any thread. If several barcodes are posted before the main
        // thread runs, observers see only the last one.
        cardScanned.postValue(rawValue);
    }

    @Override
    public void onPermissionChecked(final boolean granted) {
        // These setValue calls must run on the main thread, unlike the postValue in onBarcode.
        if (granted) {
            setState(States.LOADING);
        } else {
            setState(States.ERROR);
            // The refusal text goes to the relay, not errorMessage, so it is not redelivered to an
            // observer that subscribes later.
            messages.accept(getApplication().getString(R.string.scan_card_camera_needed));
        }
    }

    @Override
    public void setSpinnerVisible(final boolean visible) {
        loadingState.setValue(visible);
    }

    @Override
    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    @Override
    public void dismiss() {
        errorMessage.setValue(null);
    }

    @Override
    public StatefulViewModel getMapState() {
        // The view model is its own state holder, so a setState through getMapState and a direct
        // setState change the same state field.
        return this;
    }

    @Override
    public void showMessage(final String message) {
        errorMessage.setValue(message);
    }

    /** A card was accepted: the message goes, and the same card isn't handed on twice. */
    @Override
    public void onRetry() {
        errorMessage.setValue(null);
        // After this, an observer that subscribes receives null rather than the last card, so
        // observers of cardScanned have to ignore null.
        cardScanned.setValue(null);
    }

    @Override
    public void onStart() {
        tracker.trackEvent("charge_card_activation", "scan_card");
    }

    @Override
    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    @Override
    public MutableLiveData<Boolean> getSubmitEnabled() {
        return submitEnabled;
    }

    @Override
    public LiveData<String> getMessage() {
        return errorMessage;
    }

    @Override
    public LiveData<State> getState() {
        return state;
    }

    @Override
    public LiveData<Boolean> isEnabled() {
        return submitEnabled;
    }

    @Override
    public LiveData<Boolean> isLoading() {
        return loadingState;
    }

    @Override
    public void reload() {
        setState(States.LOADING);
    }

    @Override
    public void setState(final State value) {
        state.setValue(value);
    }
}
