/*
 * Creates a new ScheduleSubcomponentBuilder on every get(), as an inner-class instance tied to the
 * held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class ScheduleSubcomponentBuilderProvider implements Provider<AppComponent.ScheduleSubcomponentBuilder> {
    public final AppComponent appComponent;

    public ScheduleSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.ScheduleSubcomponentBuilder get() {
        return appComponent.new ScheduleSubcomponentBuilder(null);
    }
}
