/*
 * Dependency-injection factory that builds a fresh ActivateCpViewModel on every get call. It pulls
 * the application, activation use case and worker scheduler from their own providers at that
 * moment, not at construction.
 */
package app.activation.viewmodel;

import android.app.Application;

import app.chargepoint.usecase.ActivationUseCase;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ActivateCpViewModelProvider implements Provider<ActivateCpViewModel> {
    public final Provider<Application> application;
    public final Provider<ActivationUseCase> useCase;
    public final Provider<Scheduler> worker;

    @Override
    public ActivateCpViewModel get() {
        // The argument order must match the view model constructor: application, then use case,
        // then scheduler.
        return new ActivateCpViewModel(
            application.get(),
            useCase.get(),
            worker.get()
        );
    }

    public ActivateCpViewModelProvider(
        Provider<Application> application,
        Provider<ActivationUseCase> useCase,
        Provider<Scheduler> worker
    ) {
        this.application = application;
        this.useCase = useCase;
        this.worker = worker;
    }
}
