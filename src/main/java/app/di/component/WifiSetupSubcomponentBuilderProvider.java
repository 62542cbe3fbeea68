/*
 * Creates a new WifiSetupSubcomponentBuilder on every get(), as an inner-class instance tied to
 * the held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class WifiSetupSubcomponentBuilderProvider implements Provider<AppComponent.WifiSetupSubcomponentBuilder> {
    public final AppComponent appComponent;

    public WifiSetupSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.WifiSetupSubcomponentBuilder get() {
        return appComponent.new WifiSetupSubcomponentBuilder(null);
    }
}
