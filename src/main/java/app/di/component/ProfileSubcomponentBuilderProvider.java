/*
 * Creates a new ProfileSubcomponentBuilder on every get(), as an inner-class instance tied to the
 * held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class ProfileSubcomponentBuilderProvider implements Provider<AppComponent.ProfileSubcomponentBuilder> {
    public final AppComponent appComponent;

    public ProfileSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.ProfileSubcomponentBuilder get() {
        return appComponent.new ProfileSubcomponentBuilder(null);
    }
}
