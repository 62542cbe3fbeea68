/*
 * Creates a new ChargePortSubcomponentBuilder on every get(), as an inner-class instance tied to
 * the held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class ChargePortSubcomponentBuilderProvider implements Provider<AppComponent.ChargePortSubcomponentBuilder> {
    public final AppComponent appComponent;

    public ChargePortSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.ChargePortSubcomponentBuilder get() {
        return appComponent.new ChargePortSubcomponentBuilder(null);
    }
}
