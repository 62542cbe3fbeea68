/*
 * Despite its name, creates a new DiagnosticsSubcomponentBuilder on every get(), as an inner-class
 * instance tied to the held AppComponent.
 */
package app.di.component;

import javax.inject.Provider;

public class AppComponentFactory implements Provider<AppComponent.DiagnosticsSubcomponentBuilder> {
    public final AppComponent appComponent;

    public AppComponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.DiagnosticsSubcomponentBuilder get() {
        return appComponent.new DiagnosticsSubcomponentBuilder(null);
    }
}
