/*
 * Creates a new OnboardingSubcomponentBuilder on every get(), as an inner-class instance tied to
 * the held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class OnboardingSubcomponentBuilderProvider implements Provider<AppComponent.OnboardingSubcomponentBuilder> {
    public final AppComponent appComponent;

    public OnboardingSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.OnboardingSubcomponentBuilder get() {
        return appComponent.new OnboardingSubcomponentBuilder(null);
    }
}
