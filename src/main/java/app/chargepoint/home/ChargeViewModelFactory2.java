package app.chargepoint.home;

import android.app.Application;

import app.account.usecase.IsLoggedInUseCase;
import app.chargepoint.usecase.ActivationUseCase;
import app.chargepoint.usecase.ChargePointAccessUseCase;
import app.chargepoint.usecase.ChargePointDataUseCase;
import app.chargepoint.usecase.ChargingUseCase;
import app.chargepoint.usecase.PreferencesUseCase;
import app.chargepoint.usecase.SelectChargeTokenUseCase;
import app.chargepoint.usecase.SerialsUseCase;

import r1.c.w;

/**
 * Every get() builds a new MyChargePointViewModel from eleven providers, each called once per
 * get().
 */
public final class ChargeViewModelFactory2 implements s1.a.a {

    public final s1.a.a<SerialsUseCase> serialsUseCaseProvider;
    public final s1.a.a<PreferencesUseCase> preferencesUseCaseProvider;
    public final s1.a.a<SelectChargeTokenUseCase> selectChargeTokenUseCaseProvider;
    public final s1.a.a<ActivationUseCase> activationUseCaseProvider;
    public final s1.a.a<IsLoggedInUseCase> isLoggedInUseCaseProvider;
    public final s1.a.a<ChargingUseCase> chargingUseCaseProvider;
    public final s1.a.a<ChargePointDataUseCase> chargePointDataUseCaseProvider;
    public final s1.a.a<ChargePointAccessUseCase> chargePointAccessUseCaseProvider;
    public final s1.a.a<w> workerProvider;
    public final s1.a.a<w> uiWorkerProvider;
    public final s1.a.a<Application> appProvider;

    @Override
    public Object get() {
        // Arguments must keep the constructor's order. workerProvider and uiWorkerProvider share
        // type w, so a swap would compile silently and hand each parameter the other's value. The
        // eight use-case providers all have distinct types, so a misordering among them fails to
        // compile.
        return new MyChargePointViewModel(
                this.serialsUseCaseProvider.get(),
                this.preferencesUseCaseProvider.get(),
                this.selectChargeTokenUseCaseProvider.get(),
                this.activationUseCaseProvider.get(),
                this.isLoggedInUseCaseProvider.get(),
                this.chargingUseCaseProvider.get(),
                this.chargePointDataUseCaseProvider.get(),
                this.chargePointAccessUseCaseProvider.get(),
                this.workerProvider.get(),
                this.uiWorkerProvider.get(),
                this.appProvider.get());
    }

    public ChargeViewModelFactory2(s1.a.a<SerialsUseCase> serialsUseCaseProvider, s1.a.a<PreferencesUseCase> preferencesUseCaseProvider, s1.a.a<SelectChargeTokenUseCase> selectChargeTokenUseCaseProvider, s1.a.a<ActivationUseCase> activationUseCaseProvider, s1.a.a<IsLoggedInUseCase> isLoggedInUseCaseProvider, s1.a.a<ChargingUseCase> chargingUseCaseProvider, s1.a.a<ChargePointDataUseCase> chargePointDataUseCaseProvider, s1.a.a<ChargePointAccessUseCase> chargePointAccessUseCaseProvider, s1.a.a<w> workerProvider, s1.a.a<w> uiWorkerProvider, s1.a.a<Application> appProvider) {
        this.serialsUseCaseProvider = serialsUseCaseProvider;
        this.preferencesUseCaseProvider = preferencesUseCaseProvider;
        this.selectChargeTokenUseCaseProvider = selectChargeTokenUseCaseProvider;
        this.activationUseCaseProvider = activationUseCaseProvider;
        this.isLoggedInUseCaseProvider = isLoggedInUseCaseProvider;
        this.chargingUseCaseProvider = chargingUseCaseProvider;
        this.chargePointDataUseCaseProvider = chargePointDataUseCaseProvider;
        this.chargePointAccessUseCaseProvider = chargePointAccessUseCaseProvider;
        this.workerProvider = workerProvider;
        this.uiWorkerProvider = uiWorkerProvider;
        this.appProvider = appProvider;
    }
}
