/*
 * Creates a new UnitsSubcomponentBuilder on every get(), as an inner-class instance tied to the
 * held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class UnitsSubcomponentBuilderProvider implements Provider<AppComponent.UnitsSubcomponentBuilder> {
    public final AppComponent appComponent;

    public UnitsSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.UnitsSubcomponentBuilder get() {
        return appComponent.new UnitsSubcomponentBuilder(null);
    }
}
