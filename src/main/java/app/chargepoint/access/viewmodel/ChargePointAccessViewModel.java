/*
 * Holds the user's charge point access preference for the UI. On construction it subscribes to the
 * preferences stream on the worker scheduler and receives values on the ui scheduler. It posts
 * each value into a private mutable LiveData that is exposed read-only as state. The subscription
 * is added to the inherited disposables container, so it is disposed together with that container.
 */
package app.chargepoint.access.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.flow.DisposableViewModel;
import app.chargepoint.model.ChargePointAccessPreference;
import app.chargepoint.usecase.PreferencesUseCase;
import app.ext.AppExtensionsKt;
import app.ext.SubscribeBy;

import com.brinobex.dev.ILogger;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public final class ChargePointAccessViewModel extends DisposableViewModel {
    public final Scheduler ui;
    public final Scheduler worker;
    public final ILogger logger;

    public final PreferencesUseCase chargePointAccessPreferencesUseCase;

    public final MutableLiveData<ChargePointAccessPreference> mutableState;

    /**
     * This is the same object as mutableState, typed as LiveData so observers cannot set values.
     */
    public final LiveData<ChargePointAccessPreference> state;

    public ChargePointAccessViewModel(
        Application app,
        Scheduler worker,
        Scheduler ui,
        PreferencesUseCase chargePointAccessPreferencesUseCase
    ) {
        super(app);

        this.worker = worker;
        this.ui = ui;
        this.chargePointAccessPreferencesUseCase = chargePointAccessPreferencesUseCase;
        this.logger = AppExtensionsKt.logger;

        Integer.toHexString(hashCode());

        mutableState = new MutableLiveData<>();
        state = mutableState;

        Observable<ChargePointAccessPreference> updateState =
                chargePointAccessPreferencesUseCase.getChargePointAccessPreferences()
                        .subscribeOn(worker)
                        .observeOn(ui);
        // Posts every emitted preference to the state; error and completion handlers use their defaults.
        Disposable updateStateDisposable = SubscribeBy.observable(
                updateState,
                new StateValueObserver(mutableState),
                null,
                null
        );
        // Registering the subscription here ties its disposal to the base class's disposables
        // container.
        io.reactivex.rxkotlin.DisposableKt.addTo(updateStateDisposable, disposables);
    }
}
