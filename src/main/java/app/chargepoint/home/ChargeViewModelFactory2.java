/*
 * Supplies MyChargePointViewModel instances: each get call reads one value from each of eleven
 * providers and passes them to the constructor, so two calls build two separate view models. Every
 * field is final, so the providers are fixed at construction. Eight providers give use cases, two
 * give Schedulers and one gives the Application.
 */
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

import io.reactivex.Scheduler;

public final class ChargeViewModelFactory2 implements javax.inject.Provider {

    /**
     * The first eight fields each hold a provider of a different use-case type; their order here
     * matches both the constructor parameters and the argument list in get.
     */
    public final javax.inject.Provider<SerialsUseCase> serialsUseCaseProvider;
    public final javax.inject.Provider<PreferencesUseCase> preferencesUseCaseProvider;
    public final javax.inject.Provider<SelectChargeTokenUseCase> selectChargeTokenUseCaseProvider;
    public final javax.inject.Provider<ActivationUseCase> activationUseCaseProvider;
    public final javax.inject.Provider<IsLoggedInUseCase> isLoggedInUseCaseProvider;
    public final javax.inject.Provider<ChargingUseCase> chargingUseCaseProvider;
    public final javax.inject.Provider<ChargePointDataUseCase> chargePointDataUseCaseProvider;
    public final javax.inject.Provider<ChargePointAccessUseCase> chargePointAccessUseCaseProvider;
    /**
     * Unlike the use-case providers, this and uiWorkerProvider share one type, so only their names
     * tell them apart when the factory is wired.
     */
    public final javax.inject.Provider<Scheduler> workerProvider;
    public final javax.inject.Provider<Scheduler> uiWorkerProvider;
    /**
     * The Application goes last in MyChargePointViewModel's argument list, after both Schedulers.
     */
    public final javax.inject.Provider<Application> appProvider;

    @Override
    public Object get() {
        // Arguments must keep the constructor's order. workerProvider and uiWorkerProvider share
        // type Scheduler, so a swap would compile silently and hand each parameter the other's value. The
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

    /**
     * Callers must pass the two Scheduler providers in the same order as the fields, worker first,
     * because Java cannot tell them apart by type; the other nine parameters would fail to compile
     * if moved into a slot of a different type.
     */
    public ChargeViewModelFactory2(javax.inject.Provider<SerialsUseCase> serialsUseCaseProvider, javax.inject.Provider<PreferencesUseCase> preferencesUseCaseProvider, javax.inject.Provider<SelectChargeTokenUseCase> selectChargeTokenUseCaseProvider, javax.inject.Provider<ActivationUseCase> activationUseCaseProvider, javax.inject.Provider<IsLoggedInUseCase> isLoggedInUseCaseProvider, javax.inject.Provider<ChargingUseCase> chargingUseCaseProvider, javax.inject.Provider<ChargePointDataUseCase> chargePointDataUseCaseProvider, javax.inject.Provider<ChargePointAccessUseCase> chargePointAccessUseCaseProvider, javax.inject.Provider<Scheduler> workerProvider, javax.inject.Provider<Scheduler> uiWorkerProvider, javax.inject.Provider<Application> appProvider) {
        this.serialsUseCaseProvider = serialsUseCaseProvider;
        this.preferencesUseCaseProvider = preferencesUseCaseProvider;
        this.selectChargeTokenUseCaseProvider = selectChargeTokenUseCaseProvider;
        this.activationUseCaseProvider = activationUseCaseProvider;
        this.isLoggedInUseCaseProvider = isLoggedInUseCaseProvider;
        this.chargingUseCaseProvider = chargingUseCaseProvider;
        this.chargePointDataUseCaseProvider = chargePointDataUseCaseProvider;
        this.chargePointAccessUseCaseProvider = chargePointAccessUseCaseProvider;
        // Stored without a null check, so a null provider only fails when get is first called.
        this.workerProvider = workerProvider;
        this.uiWorkerProvider = uiWorkerProvider;
        this.appProvider = appProvider;
    }
}
