/*
 * Creates a new SessionDetailSubcomponentBuilder on every get(), as an inner-class instance tied
 * to the held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class SessionDetailSubcomponentBuilderProvider implements Provider<AppComponent.SessionDetailSubcomponentBuilder> {
    public final AppComponent appComponent;

    public SessionDetailSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.SessionDetailSubcomponentBuilder get() {
        return appComponent.new SessionDetailSubcomponentBuilder(null);
    }
}
