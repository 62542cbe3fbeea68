/*
 * Creates a new LoginSubcomponentBuilder on every get(), as an inner-class instance tied to the
 * held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class LoginSubcomponentBuilderProvider implements Provider<AppComponent.LoginSubcomponentBuilder> {
    public final AppComponent appComponent;

    public LoginSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.LoginSubcomponentBuilder get() {
        return appComponent.new LoginSubcomponentBuilder(null);
    }
}
