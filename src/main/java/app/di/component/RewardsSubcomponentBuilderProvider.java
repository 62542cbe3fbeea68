/*
 * Creates a new RewardsSubcomponentBuilder on every get(), as an inner-class instance tied to the
 * held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class RewardsSubcomponentBuilderProvider implements Provider<AppComponent.RewardsSubcomponentBuilder> {
    public final AppComponent appComponent;

    public RewardsSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.RewardsSubcomponentBuilder get() {
        return appComponent.new RewardsSubcomponentBuilder(null);
    }
}
