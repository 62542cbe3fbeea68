/*
 * Creates a new LicensesSubcomponentBuilder on every get(), as an inner-class instance tied to the
 * held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class LicensesSubcomponentBuilderProvider implements Provider<AppComponent.LicensesSubcomponentBuilder> {
    public final AppComponent appComponent;

    public LicensesSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.LicensesSubcomponentBuilder get() {
        return appComponent.new LicensesSubcomponentBuilder(null);
    }
}
