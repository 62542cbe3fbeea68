/*
 * Creates a new FiltersDialogBuilder on every get(), as an inner-class instance of the held
 * filters component, so each builder is tied to that component instance; nothing is reused between
 * calls.
 */
package app.di.component;

import javax.inject.Provider;

public class FiltersDialogBuilderProvider implements Provider<AppComponent.ActivityComponent2.FiltersComponent.FiltersDialogBuilder> {
    public final AppComponent.ActivityComponent2.FiltersComponent filtersComponent;

    public FiltersDialogBuilderProvider(AppComponent.ActivityComponent2.FiltersComponent filtersComponent) {
        this.filtersComponent = filtersComponent;
    }

    @Override
    public AppComponent.ActivityComponent2.FiltersComponent.FiltersDialogBuilder get() {
        return filtersComponent.new FiltersDialogBuilder(null);
    }
}
