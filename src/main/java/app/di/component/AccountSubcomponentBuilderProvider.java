/*
 * Creates a new AccountSubcomponentBuilder on every get(), as an inner-class instance tied to the
 * held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class AccountSubcomponentBuilderProvider implements Provider<AppComponent.AccountSubcomponentBuilder> {
    public final AppComponent appComponent;

    public AccountSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.AccountSubcomponentBuilder get() {
        return appComponent.new AccountSubcomponentBuilder(null);
    }
}
