/*
 * Dependency-injection factory that creates a new ChargePointAccessViewModel on each get call,
 * resolving every dependency from its provider at that call.
 */
package app.chargepoint.access.viewmodel;

import android.app.Application;

import app.chargepoint.usecase.PreferencesUseCase;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ChargePointAccessViewModelProvider implements Provider<ChargePointAccessViewModel> {
    public final Provider<Application> application;
    /**
     * ui and worker have the same type, so nothing but their position in the constructors keeps
     * them apart.
     */
    public final Provider<Scheduler> ui;
    public final Provider<PreferencesUseCase> chargePointAccessPreferencesUseCase;
    public final Provider<Scheduler> worker;

    @Override
    public ChargePointAccessViewModel get() {
        // The view model takes worker before ui. Swapping them would subscribe on the ui scheduler
        // and deliver values on the worker scheduler.
        return new ChargePointAccessViewModel(
            application.get(),
            worker.get(),
            ui.get(),
            chargePointAccessPreferencesUseCase.get()
        );
    }

    public ChargePointAccessViewModelProvider(
        Provider<Application> application,
        Provider<Scheduler> worker,
        Provider<Scheduler> ui,
        Provider<PreferencesUseCase> chargePointAccessPreferencesUseCase
    ) {
        this.application = application;
        this.worker = worker;
        this.ui = ui;
        this.chargePointAccessPreferencesUseCase = chargePointAccessPreferencesUseCase;
    }
}
