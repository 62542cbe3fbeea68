/*
 * Creates a new SyncSubcomponentBuilder on every get(), as an inner-class instance tied to the
 * held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class SyncSubcomponentBuilderProvider implements Provider<AppComponent.SyncSubcomponentBuilder> {
    public final AppComponent appComponent;

    public SyncSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.SyncSubcomponentBuilder get() {
        return appComponent.new SyncSubcomponentBuilder(null);
    }
}
