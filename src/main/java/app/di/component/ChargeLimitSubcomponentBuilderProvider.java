/*
 * Creates a new ChargeLimitSubcomponentBuilder on every get(), as an inner-class instance tied to
 * the held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class ChargeLimitSubcomponentBuilderProvider implements Provider<AppComponent.ChargeLimitSubcomponentBuilder> {
    public final AppComponent appComponent;

    public ChargeLimitSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.ChargeLimitSubcomponentBuilder get() {
        return appComponent.new ChargeLimitSubcomponentBuilder(null);
    }
}
