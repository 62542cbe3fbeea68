/*
 * Creates a new SplashSubcomponentBuilder on every get(), bound to the held AppComponent; it is
 * typed as Object, so callers must cast the result.
 */
package app.di.component;

import javax.inject.Provider;

public class SplashSubcomponentBuilderProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public SplashSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        return appComponent.new SplashSubcomponentBuilder(null);
    }
}
