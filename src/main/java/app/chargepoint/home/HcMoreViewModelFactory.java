package app.chargepoint.home;

import android.app.Application;

import app.account.usecase.LogoutUseCase;
import app.chargepoint.usecase.ConnectionState;

import r1.c.w;

/**
 * Builds a new HcMoreViewModel on each get(); the four providers are called once per get().
 */
public final class HcMoreViewModelFactory implements s1.a.a {

    public final s1.a.a<Application> appProvider;
    public final s1.a.a<ConnectionState> connectionStateProvider;
    public final s1.a.a<w> workerProvider;
    public final s1.a.a<LogoutUseCase> logoutUseCaseProvider;

    @Override
    public Object get() {
        // All four argument types differ, so a misordering here fails to compile instead of mixing
        // values.
        return new HcMoreViewModel(this.appProvider.get(),
                this.connectionStateProvider.get(),
                this.workerProvider.get(), this.logoutUseCaseProvider.get());
    }

    public HcMoreViewModelFactory(s1.a.a<Application> appProvider, s1.a.a<ConnectionState> connectionStateProvider,
                                  s1.a.a<w> workerProvider, s1.a.a<LogoutUseCase> logoutUseCaseProvider) {
        this.appProvider = appProvider;
        this.connectionStateProvider = connectionStateProvider;
        this.workerProvider = workerProvider;
        this.logoutUseCaseProvider = logoutUseCaseProvider;
    }
}
