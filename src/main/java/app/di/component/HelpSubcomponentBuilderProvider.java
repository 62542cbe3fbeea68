/*
 * Creates a new HelpSubcomponentBuilder on every get(), bound to the held AppComponent; it is
 * typed as Object, so callers must cast it.
 */
package app.di.component;

import javax.inject.Provider;

public class HelpSubcomponentBuilderProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public HelpSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        return appComponent.new HelpSubcomponentBuilder(null);
    }
}
