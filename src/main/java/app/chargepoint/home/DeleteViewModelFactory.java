/*
 * Creates a new HcChargeTokensViewModel on each get call, reading the application, two Schedulers
 * and three charge-token use cases from the providers given to the constructor.
 */
package app.chargepoint.home;

import android.app.Application;

import app.chargepoint.usecase.ChargeTokensUseCase;
import app.chargepoint.usecase.DeleteChargeToken;
import app.chargepoint.usecase.SelectChargeTokenUseCase;

import io.reactivex.Scheduler;

public final class DeleteViewModelFactory implements javax.inject.Provider {

    public final javax.inject.Provider<Application> appProvider;
    /**
     * This and uiWorkerProvider are both Scheduler providers, so a swap in get or in the
     * constructor would compile and silently give each view model parameter the other's scheduler.
     */
    public final javax.inject.Provider<Scheduler> workerProvider;
    public final javax.inject.Provider<Scheduler> uiWorkerProvider;
    public final javax.inject.Provider<ChargeTokensUseCase> chargeTokensUseCaseProvider;
    public final javax.inject.Provider<SelectChargeTokenUseCase> selectChargeTokenUseCaseProvider;
    public final javax.inject.Provider<DeleteChargeToken> deleteChargeTokenProvider;

    @Override
    public Object get() {
        // The order here, Application first and DeleteChargeToken last, matches
        // HcChargeTokensViewModel's constructor; it differs from ChargeViewModelFactory2, which
        // puts the Application last.
        return new HcChargeTokensViewModel(this.appProvider.get(),
                this.workerProvider.get(), this.uiWorkerProvider.get(),
                this.chargeTokensUseCaseProvider.get(),
                this.selectChargeTokenUseCaseProvider.get(),
                this.deleteChargeTokenProvider.get());
    }

    /**
     * Providers are stored as given; nothing is resolved until get runs.
     */
    public DeleteViewModelFactory(javax.inject.Provider<Application> appProvider, javax.inject.Provider<Scheduler> workerProvider, javax.inject.Provider<Scheduler> uiWorkerProvider, javax.inject.Provider<ChargeTokensUseCase> chargeTokensUseCaseProvider, javax.inject.Provider<SelectChargeTokenUseCase> selectChargeTokenUseCaseProvider, javax.inject.Provider<DeleteChargeToken> deleteChargeTokenProvider) {
        this.appProvider = appProvider;
        this.workerProvider = workerProvider;
        this.uiWorkerProvider = uiWorkerProvider;
        this.chargeTokensUseCaseProvider = chargeTokensUseCaseProvider;
        this.selectChargeTokenUseCaseProvider = selectChargeTokenUseCaseProvider;
        this.deleteChargeTokenProvider = deleteChargeTokenProvider;
    }
}
