/*
 * Creates a new SessionViewBuilder on every get(), as an inner-class instance of the held session
 * view component, so each builder is tied to that component instance; nothing is reused between
 * calls.
 */
package app.di.component;

import javax.inject.Provider;

public class SessionViewBuilderProvider implements Provider<AppComponent.SessionScopeComponent.SessionViewComponent.SessionViewBuilder> {
    public final AppComponent.SessionScopeComponent.SessionViewComponent sessionViewComponent;

    public SessionViewBuilderProvider(AppComponent.SessionScopeComponent.SessionViewComponent sessionViewComponent) {
        this.sessionViewComponent = sessionViewComponent;
    }

    @Override
    public AppComponent.SessionScopeComponent.SessionViewComponent.SessionViewBuilder get() {
        return sessionViewComponent.new SessionViewBuilder(null);
    }
}
