/*
 * Creates a new LanguageSubcomponentBuilder on every get(), as an inner-class instance tied to the
 * held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class LanguageSubcomponentBuilderProvider implements Provider<AppComponent.LanguageSubcomponentBuilder> {
    public final AppComponent appComponent;

    public LanguageSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.LanguageSubcomponentBuilder get() {
        return appComponent.new LanguageSubcomponentBuilder(null);
    }
}
