/*
 * Creates a new NotificationsSubcomponentBuilder on every get(), as an inner-class instance tied
 * to the held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class NotificationsSubcomponentBuilderProvider implements Provider<AppComponent.NotificationsSubcomponentBuilder> {
    public final AppComponent appComponent;

    public NotificationsSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.NotificationsSubcomponentBuilder get() {
        return appComponent.new NotificationsSubcomponentBuilder(null);
    }
}
