/*
 * Creates a new RegistrationSubcomponentBuilder on every get(), as an inner-class instance tied to
 * the held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class RegistrationSubcomponentBuilderProvider implements Provider<AppComponent.RegistrationSubcomponentBuilder> {
    public final AppComponent appComponent;

    public RegistrationSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.RegistrationSubcomponentBuilder get() {
        return appComponent.new RegistrationSubcomponentBuilder(null);
    }
}
