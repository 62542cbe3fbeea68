package app.chargepoint.home;

import android.app.Application;

import r1.c.w;

/**
 * Builds a new view model on every get() call; nothing is cached between calls.
 */
public final class DisposableViewModelProvider implements s1.a.a {

    public final s1.a.a<w> workerProvider;
    public final s1.a.a<Application> appProvider;

    @Override
    public Object get() {
        // The order worker, then app, must match the constructor's parameter order.
        return new DisposableViewModel(this.workerProvider.get(),
                this.appProvider.get());
    }

    public DisposableViewModelProvider(s1.a.a<w> workerProvider, s1.a.a<Application> appProvider) {
        this.workerProvider = workerProvider;
        this.appProvider = appProvider;
    }
}
