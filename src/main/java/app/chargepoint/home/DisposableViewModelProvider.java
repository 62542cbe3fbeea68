/*
 * Builds a new DisposableViewModel per get call from a Scheduler provider and an Application
 * provider, worker first and then the application, matching the constructor.
 */
package app.chargepoint.home;

import android.app.Application;

import io.reactivex.Scheduler;

public final class DisposableViewModelProvider implements javax.inject.Provider {

    public final javax.inject.Provider<Scheduler> workerProvider;
    public final javax.inject.Provider<Application> appProvider;

    @Override
    public Object get() {
        return new DisposableViewModel(this.workerProvider.get(),
                this.appProvider.get());
    }

    /**
     * Only stores the providers; each one is read once per get call.
     */
    public DisposableViewModelProvider(javax.inject.Provider<Scheduler> workerProvider, javax.inject.Provider<Application> appProvider) {
        this.workerProvider = workerProvider;
        this.appProvider = appProvider;
    }
}
