/*
 * Injection provider that builds a new PairToCpViewModel on every get call, asking each of its six
 * providers for a value at that moment. Whether those arguments are shared between view models
 * depends only on what each provider returns.
 */
package app.hc.connection.viewmodel;

import android.app.Application;
import app.core.data.storage.local.LocalStore;
import app.chargepoint.usecase.ActivationUseCase;
import app.chargepoint.usecase.ConnectionState;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class PairViewModelFactory implements Provider {
    public final Provider<Application> applicationProvider;
    public final Provider<ActivationUseCase> bleClientProvider;
    public final Provider<ConnectionState> pairingProvider;
    public final Provider<LocalStore> storageProvider;
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<Scheduler> mainSchedulerProvider;

    public PairViewModelFactory(Provider<Application> applicationProvider, Provider<ActivationUseCase> bleClientProvider, Provider<ConnectionState> pairingProvider, Provider<LocalStore> storageProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider) {
        this.applicationProvider = applicationProvider;
        this.bleClientProvider = bleClientProvider;
        this.pairingProvider = pairingProvider;
        this.storageProvider = storageProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the PairToCpViewModel constructor: application, activation use
        // case, connection state, local store, then the io and main schedulers; the two schedulers
        // share a type, so swapping them would still compile.
        return new PairToCpViewModel(this.applicationProvider.get(), this.bleClientProvider.get(), this.pairingProvider.get(), this.storageProvider.get(), this.ioSchedulerProvider.get(), this.mainSchedulerProvider.get());
    }
}
