/*
 * Creates a new SessionActivityBuilder on every get(), as an inner-class instance of the held
 * session activity component, so each builder is tied to that component; nothing is reused.
 */
package app.di.component;

import javax.inject.Provider;

public class SessionActivityBuilderProvider implements Provider<AppComponent.SessionComponent.ActivityComponent.SessionActivityBuilder> {
    public final AppComponent.SessionComponent.ActivityComponent activityComponent;

    public SessionActivityBuilderProvider(AppComponent.SessionComponent.ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public AppComponent.SessionComponent.ActivityComponent.SessionActivityBuilder get() {
        return activityComponent.new SessionActivityBuilder(null);
    }
}
