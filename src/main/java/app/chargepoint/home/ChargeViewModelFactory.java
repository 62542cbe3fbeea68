/*
 * Builds a new HcMainViewModel on each get call, pulling one value from each of six injected
 * providers at that moment; whether those values are fresh or shared depends on the providers
 * passed in.
 */
package app.chargepoint.home;

import android.app.Application;

import app.account.usecase.IsLoggedInUseCase;
import app.chargepoint.usecase.AvailabilityUseCase;
import app.chargepoint.usecase.ConnectionState;

import io.reactivex.Scheduler;

public final class ChargeViewModelFactory implements javax.inject.Provider {

    public final javax.inject.Provider<IsLoggedInUseCase> useCaseProvider;
    public final javax.inject.Provider<ConnectionState> cpConnectionProvider;
    public final javax.inject.Provider<AvailabilityUseCase> sessionProvider;
    /**
     * This and uiWorkerProvider both carry a Scheduler, so the compiler cannot catch a swap
     * between them; get passes the worker before the UI one.
     */
    public final javax.inject.Provider<Scheduler> workerProvider;
    public final javax.inject.Provider<Scheduler> uiWorkerProvider;
    public final javax.inject.Provider<Application> appProvider;

    @Override
    public Object get() {
        // Argument order follows HcMainViewModel's constructor; an exception thrown by any
        // provider propagates out of get and no view model is built.
        return new HcMainViewModel(this.useCaseProvider.get(),
                this.cpConnectionProvider.get(),
                this.sessionProvider.get(),
                this.workerProvider.get(), this.uiWorkerProvider.get(),
                this.appProvider.get());
    }

    public ChargeViewModelFactory(javax.inject.Provider<IsLoggedInUseCase> useCaseProvider, javax.inject.Provider<ConnectionState> cpConnectionProvider, javax.inject.Provider<AvailabilityUseCase> sessionProvider, javax.inject.Provider<Scheduler> workerProvider, javax.inject.Provider<Scheduler> uiWorkerProvider, javax.inject.Provider<Application> appProvider) {
        this.useCaseProvider = useCaseProvider;
        this.cpConnectionProvider = cpConnectionProvider;
        this.sessionProvider = sessionProvider;
        this.workerProvider = workerProvider;
        this.uiWorkerProvider = uiWorkerProvider;
        this.appProvider = appProvider;
    }
}
