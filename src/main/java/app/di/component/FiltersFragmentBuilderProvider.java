/*
 * Creates a new FiltersFragmentBuilder on every get(), as an inner-class instance of the held
 * session history filters subcomponent, so each builder is tied to that subcomponent instance,
 * which is itself nested in the session history subcomponent; nothing is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class FiltersFragmentBuilderProvider implements Provider<AppComponent.SessionHistorySubcomponent.SessionHistoryFiltersSubcomponent.FiltersFragmentBuilder> {
    public final AppComponent.SessionHistorySubcomponent.SessionHistoryFiltersSubcomponent sessionHistoryFiltersSubcomponent;

    public FiltersFragmentBuilderProvider(AppComponent.SessionHistorySubcomponent.SessionHistoryFiltersSubcomponent sessionHistoryFiltersSubcomponent) {
        this.sessionHistoryFiltersSubcomponent = sessionHistoryFiltersSubcomponent;
    }

    @Override
    public AppComponent.SessionHistorySubcomponent.SessionHistoryFiltersSubcomponent.FiltersFragmentBuilder get() {
        return sessionHistoryFiltersSubcomponent.new FiltersFragmentBuilder(null);
    }
}
