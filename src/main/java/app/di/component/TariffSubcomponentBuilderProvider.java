/*
 * Creates a new TariffSubcomponentBuilder on every get(), as an inner-class instance tied to the
 * held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class TariffSubcomponentBuilderProvider implements Provider<AppComponent.TariffSubcomponentBuilder> {
    public final AppComponent appComponent;

    public TariffSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.TariffSubcomponentBuilder get() {
        return appComponent.new TariffSubcomponentBuilder(null);
    }
}
