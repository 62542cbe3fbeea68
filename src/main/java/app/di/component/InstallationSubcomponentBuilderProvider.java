/*
 * Creates a new InstallationSubcomponentBuilder on every get(), as an inner-class instance tied to
 * the held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class InstallationSubcomponentBuilderProvider implements Provider<AppComponent.InstallationSubcomponentBuilder> {
    public final AppComponent appComponent;

    public InstallationSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.InstallationSubcomponentBuilder get() {
        return appComponent.new InstallationSubcomponentBuilder(null);
    }
}
