/*
 * Creates a new ConnectionSubcomponentBuilder on every get(), as an inner-class instance tied to
 * the held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class ConnectionSubcomponentBuilderProvider implements Provider<AppComponent.ConnectionSubcomponentBuilder> {
    public final AppComponent appComponent;

    public ConnectionSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.ConnectionSubcomponentBuilder get() {
        return appComponent.new ConnectionSubcomponentBuilder(null);
    }
}
