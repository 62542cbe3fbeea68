/*
 * Wires the country search activity to a view model factory built from the root AppComponent. The
 * Builder holds the AppComponent and makes a new component on each component() call.
 * activityComponentBuilder then yields an ActivityComponent whose inject creates the
 * reference-data endpoint from app.backend, wraps it in a countries source and sets a factory on
 * the activity. Only the AppComponent reference is kept, so each inject builds a fresh endpoint
 * and source.
 */
package app.di.component;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.flow.CountrySearchViewModel;
import app.chargepoint.repository.CountriesRepositoryFactory;
import app.common.domain.CountryDisplayNameMapper;
import app.core.countries.CountriesRepository;
import app.domain.repository.CountriesSource;
import app.network.endpoints.ReferenceDataEndpoint;
import app.util.Optional;
import builder.ComponentProvider;

import com.brinobex.presentation.mobile.activity.SearchCountryActivity;

/**
 * The billing country search's part of the graph: its view model factory, over the backend's
 * reference data.
 */
public final class SearchCountryComponent {

    private final AppComponent app;

    SearchCountryComponent(AppComponent app) {
        this.app = app;
    }

    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder();
    }

    /** What the Application hands the search screen. */
    public static final class Builder implements ComponentProvider<SearchCountryComponent> {
        private final AppComponent app;

        public Builder(AppComponent app) {
            this.app = app;
        }

        @Override
        public SearchCountryComponent component() {
            return new SearchCountryComponent(app);
        }
    }

    public final class ActivityComponentBuilder {
        public ActivityComponent build() {
            return new ActivityComponent();
        }
    }

    public final class ActivityComponent {
        public void inject(SearchCountryActivity activity) {
            // Created once per inject and captured by the supplier below, so the repository
            // factory reuses this one endpoint.
            final ReferenceDataEndpoint endpoint = app.backend.create(ReferenceDataEndpoint.class);
            final CountriesSource countries = (CountriesSource) new CountriesRepositoryFactory(() -> endpoint,
                    () -> new Optional.Some<>(app.sessionModule.schedulers)).get();
            activity.setViewModelFactory(new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    // modelClass is not checked: every create call returns a new
                    // CountrySearchViewModel over the countries source built in inject.
                    return (T) new CountrySearchViewModel(app.application, app.ioScheduler,
                            new CountriesRepository(countries), new CountryDisplayNameMapper());
                }
            });
        }
    }
}
