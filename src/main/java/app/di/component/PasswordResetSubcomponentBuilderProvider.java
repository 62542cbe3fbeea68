/*
 * Creates a new PasswordResetSubcomponentBuilder on every get(), as an inner-class instance tied
 * to the held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class PasswordResetSubcomponentBuilderProvider implements Provider<AppComponent.PasswordResetSubcomponentBuilder> {
    public final AppComponent appComponent;

    public PasswordResetSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.PasswordResetSubcomponentBuilder get() {
        return appComponent.new PasswordResetSubcomponentBuilder(null);
    }
}
