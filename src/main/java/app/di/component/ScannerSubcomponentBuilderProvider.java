/*
 * Creates a new ScannerSubcomponentBuilder on every get(), as an inner-class instance tied to the
 * held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class ScannerSubcomponentBuilderProvider implements Provider<AppComponent.ScannerSubcomponentBuilder> {
    public final AppComponent appComponent;

    public ScannerSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.ScannerSubcomponentBuilder get() {
        return appComponent.new ScannerSubcomponentBuilder(null);
    }
}
