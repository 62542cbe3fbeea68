/*
 * Creates a new FirmwareSubcomponentBuilder on every get(), as an inner-class instance tied to the
 * held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class FirmwareSubcomponentBuilderProvider implements Provider<AppComponent.FirmwareSubcomponentBuilder> {
    public final AppComponent appComponent;

    public FirmwareSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.FirmwareSubcomponentBuilder get() {
        return appComponent.new FirmwareSubcomponentBuilder(null);
    }
}
