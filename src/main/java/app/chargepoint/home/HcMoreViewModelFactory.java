/*
 * Creates a new HcMoreViewModel per get call, reading the Application, connection state, worker
 * Scheduler and logout use case from four providers.
 */
package app.chargepoint.home;

import android.app.Application;

import app.account.usecase.LogoutUseCase;
import app.chargepoint.usecase.ConnectionState;

import io.reactivex.Scheduler;

public final class HcMoreViewModelFactory implements javax.inject.Provider {

    public final javax.inject.Provider<Application> appProvider;
    public final javax.inject.Provider<ConnectionState> connectionStateProvider;
    public final javax.inject.Provider<Scheduler> workerProvider;
    public final javax.inject.Provider<LogoutUseCase> logoutUseCaseProvider;

    @Override
    public Object get() {
        // Argument order must match HcMoreViewModel's constructor, Application first; all four
        // types differ, so a misordering fails to compile.
        return new HcMoreViewModel(this.appProvider.get(),
                this.connectionStateProvider.get(),
                this.workerProvider.get(), this.logoutUseCaseProvider.get());
    }

    /**
     * Stores the providers without resolving them; a provider that fails does so only when get is
     * called.
     */
    public HcMoreViewModelFactory(javax.inject.Provider<Application> appProvider, javax.inject.Provider<ConnectionState> connectionStateProvider,
                                  javax.inject.Provider<Scheduler> workerProvider, javax.inject.Provider<LogoutUseCase> logoutUseCaseProvider) {
        this.appProvider = appProvider;
        this.connectionStateProvider = connectionStateProvider;
        this.workerProvider = workerProvider;
        this.logoutUseCaseProvider = logoutUseCaseProvider;
    }
}
