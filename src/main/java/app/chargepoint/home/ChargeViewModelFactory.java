package app.chargepoint.home;

import android.app.Application;

import app.account.usecase.IsLoggedInUseCase;
import app.chargepoint.usecase.AvailabilityUseCase;
import app.chargepoint.usecase.ConnectionState;

import r1.c.w;

/**
 * Every get() calls all six providers and returns a new HcMainViewModel; instances are never
 * shared.
 */
public final class ChargeViewModelFactory implements s1.a.a {

    public final s1.a.a<IsLoggedInUseCase> useCaseProvider;
    public final s1.a.a<ConnectionState> cpConnectionProvider;
    public final s1.a.a<AvailabilityUseCase> sessionProvider;
    public final s1.a.a<w> workerProvider;
    public final s1.a.a<w> uiWorkerProvider;
    public final s1.a.a<Application> appProvider;

    @Override
    public Object get() {
        // workerProvider and uiWorkerProvider have the same type, so swapping them still compiles.
        // Only this argument order keeps each one in its parameter slot.
        return new HcMainViewModel(this.useCaseProvider.get(),
                this.cpConnectionProvider.get(),
                this.sessionProvider.get(),
                this.workerProvider.get(), this.uiWorkerProvider.get(),
                this.appProvider.get());
    }

    public ChargeViewModelFactory(s1.a.a<IsLoggedInUseCase> useCaseProvider, s1.a.a<ConnectionState> cpConnectionProvider, s1.a.a<AvailabilityUseCase> sessionProvider, s1.a.a<w> workerProvider, s1.a.a<w> uiWorkerProvider, s1.a.a<Application> appProvider) {
        this.useCaseProvider = useCaseProvider;
        this.cpConnectionProvider = cpConnectionProvider;
        this.sessionProvider = sessionProvider;
        this.workerProvider = workerProvider;
        this.uiWorkerProvider = uiWorkerProvider;
        this.appProvider = appProvider;
    }
}
