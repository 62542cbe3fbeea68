/*
 * Creates a new DashboardSubcomponentBuilder on every get(), as an inner-class instance tied to
 * the held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class DashboardSubcomponentBuilderProvider implements Provider<AppComponent.DashboardSubcomponentBuilder> {
    public final AppComponent appComponent;

    public DashboardSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.DashboardSubcomponentBuilder get() {
        return appComponent.new DashboardSubcomponentBuilder(null);
    }
}
