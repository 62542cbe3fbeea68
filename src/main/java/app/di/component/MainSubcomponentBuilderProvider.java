/*
 * Creates a new MainSubcomponentBuilder on every get(), bound to the held AppComponent; it is
 * typed as Object, so callers must cast it.
 */
package app.di.component;

import javax.inject.Provider;

public class MainSubcomponentBuilderProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public MainSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        return appComponent.new MainSubcomponentBuilder(null);
    }
}
