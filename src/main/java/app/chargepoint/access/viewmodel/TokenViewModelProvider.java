/*
 * Dependency-injection factory that creates a new TokenViewModel on each get call. At that call it
 * resolves the application, both schedulers, the access preferences use case and the charge token
 * use case from their providers.
 */
package app.chargepoint.access.viewmodel;

import android.app.Application;

import app.chargepoint.usecase.ChargeTokensUseCase;
import app.chargepoint.usecase.PreferencesUseCase;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TokenViewModelProvider implements Provider<TokenViewModel> {
    public final Provider<Application> application;
    public final Provider<Scheduler> ui;
    public final Provider<PreferencesUseCase> chargePointAccessPreferencesUseCase;
    public final Provider<ChargeTokensUseCase> tokenUseCase;
    public final Provider<Scheduler> worker;

    @Override
    public TokenViewModel get() {
        // Both schedulers come from Provider<Scheduler>, so argument position alone keeps them
        // apart. Worker is passed before ui, matching the constructor order, and the preferences
        // use case comes before the token use case.
        return new TokenViewModel(
            application.get(),
            worker.get(),
            ui.get(),
            chargePointAccessPreferencesUseCase.get(),
            tokenUseCase.get()
        );
    }

    public TokenViewModelProvider(
        Provider<Application> application,
        Provider<Scheduler> worker,
        Provider<Scheduler> ui,
        Provider<PreferencesUseCase> chargePointAccessPreferencesUseCase,
        Provider<ChargeTokensUseCase> tokenUseCase
    ) {
        this.application = application;
        this.worker = worker;
        this.ui = ui;
        this.chargePointAccessPreferencesUseCase = chargePointAccessPreferencesUseCase;
        this.tokenUseCase = tokenUseCase;
    }
}
