/*
 * Creates a new AboutSubcomponentBuilder on every get(), as an inner-class instance tied to the
 * held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class AboutSubcomponentBuilderProvider implements Provider<AppComponent.AboutSubcomponentBuilder> {
    public final AppComponent appComponent;

    public AboutSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.AboutSubcomponentBuilder get() {
        return appComponent.new AboutSubcomponentBuilder(null);
    }
}
