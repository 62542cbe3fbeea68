package app.chargepoint.home;

import android.app.Application;

import app.chargepoint.usecase.ChargeTokensUseCase;
import app.chargepoint.usecase.DeleteChargeToken;
import app.chargepoint.usecase.SelectChargeTokenUseCase;

import r1.c.w;

/**
 * Builds a new HcChargeTokensViewModel on each get().
 */
public final class DeleteViewModelFactory implements s1.a.a {

    public final s1.a.a<Application> appProvider;
    public final s1.a.a<w> workerProvider;
    public final s1.a.a<w> uiWorkerProvider;
    public final s1.a.a<ChargeTokensUseCase> chargeTokensUseCaseProvider;
    public final s1.a.a<SelectChargeTokenUseCase> selectChargeTokenUseCaseProvider;
    public final s1.a.a<DeleteChargeToken> deleteChargeTokenProvider;

    @Override
    public Object get() {
        // Here app comes first, unlike the other factories. The order must follow this constructor
        // exactly. worker and uiWorker share a type, so a swap compiles but passes the wrong
        // values.
        return new HcChargeTokensViewModel(this.appProvider.get(),
                this.workerProvider.get(), this.uiWorkerProvider.get(),
                this.chargeTokensUseCaseProvider.get(),
                this.selectChargeTokenUseCaseProvider.get(),
                this.deleteChargeTokenProvider.get());
    }

    public DeleteViewModelFactory(s1.a.a<Application> appProvider, s1.a.a<w> workerProvider, s1.a.a<w> uiWorkerProvider, s1.a.a<ChargeTokensUseCase> chargeTokensUseCaseProvider, s1.a.a<SelectChargeTokenUseCase> selectChargeTokenUseCaseProvider, s1.a.a<DeleteChargeToken> deleteChargeTokenProvider) {
        this.appProvider = appProvider;
        this.workerProvider = workerProvider;
        this.uiWorkerProvider = uiWorkerProvider;
        this.chargeTokensUseCaseProvider = chargeTokensUseCaseProvider;
        this.selectChargeTokenUseCaseProvider = selectChargeTokenUseCaseProvider;
        this.deleteChargeTokenProvider = deleteChargeTokenProvider;
    }
}
