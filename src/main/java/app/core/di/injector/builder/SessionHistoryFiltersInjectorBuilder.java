package app.core.di.injector.builder;

import activity.providers.HistoryFiltersScope;
import app.di.component.AppComponent;
import app.di.injector.SessionHistoryFiltersInjector;
import builder.ComponentProvider;

/**
 * What the graph hands SessionHistoryFiltersActivity: a builder that takes the activity's scope
 * and gives its injector.
 */
public class SessionHistoryFiltersInjectorBuilder {

    /** The provider the Application registers for SessionHistoryFiltersActivity. */
    public interface Builder extends ComponentProvider<SessionHistoryFiltersInjectorBuilder> {
    }

    public SessionHistoryFiltersInjector.Builder builder() {
        return new SessionHistoryFiltersInjector.Builder() {
            private HistoryFiltersScope scope;

            @Override
            public AppComponent.SessionHistoryFiltersComponent.Builder module(HistoryFiltersScope module) {
                this.scope = module;
                return this;
            }

            @Override
            public SessionHistoryFiltersInjector build() {
                return new SessionHistoryFiltersInjector(scope);
            }
        };
    }
}
