/*
 * Injection provider that creates a new ScanViewModel on each get(). It passes the Application and
 * the Tracker supplied by its two providers at that moment.
 */
package app.account.flow;

import android.app.Application;

import app.tracking.Tracker;

import javax.inject.Provider;

public final class ScanViewModelFactory implements Provider {

    public final Provider<Application> application;
    public final Provider<Tracker> dependencyModule;

    @Override
    public Object get() {
        return new ScanViewModel(application.get(), dependencyModule.get());
    }

    public ScanViewModelFactory(Provider<Application> application, Provider<Tracker> dependencyModule) {
        this.application = application;
        this.dependencyModule = dependencyModule;
    }
}
