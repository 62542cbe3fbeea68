/*
 * Creates a new PairingSubcomponentBuilder on every get(), as an inner-class instance tied to the
 * held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class PairingSubcomponentBuilderProvider implements Provider<AppComponent.PairingSubcomponentBuilder> {
    public final AppComponent appComponent;

    public PairingSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.PairingSubcomponentBuilder get() {
        return appComponent.new PairingSubcomponentBuilder(null);
    }
}
