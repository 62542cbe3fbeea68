/*
 * Creates a new ReminderSubcomponentBuilder on every get(), as an inner-class instance tied to the
 * held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class ReminderSubcomponentBuilderProvider implements Provider<AppComponent.ReminderSubcomponentBuilder> {
    public final AppComponent appComponent;

    public ReminderSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.ReminderSubcomponentBuilder get() {
        return appComponent.new ReminderSubcomponentBuilder(null);
    }
}
