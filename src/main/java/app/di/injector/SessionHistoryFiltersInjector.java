package app.di.injector;

import activity.providers.HistoryFiltersScope;
import app.di.component.AppComponent;
import app.di.component.FiltersFragmentBuilderProvider;
import com.brinobex.presentation.mobile.activity.SessionHistoryFiltersActivity;

import java.util.HashMap;

import app.core.application.BaseApp;
import com.brinobex.presentation.mobile.fragment.SessionHistoryFiltersFragment;

/**
 * Fills SessionHistoryFiltersActivity's fields: the builder of its filters fragment.
 */
public class SessionHistoryFiltersInjector {

    /** The builder SessionHistoryFiltersInjectorBuilder hands out: takes the scope, gives this injector. */
    public interface Builder extends AppComponent.SessionHistoryFiltersComponent.Builder {
    }

    public final HistoryFiltersScope scope;

    public SessionHistoryFiltersInjector(HistoryFiltersScope scope) {
        this.scope = scope;
    }

    /** The filters fragment's builder comes from FiltersFragmentBuilderProvider, for this screen's scope. */
    public void inject(SessionHistoryFiltersActivity activity) {
        final AppComponent app = ((BaseApp) activity.getApplication()).appComponent;
        activity.fragmentInjectors = new HashMap<>();
        activity.fragmentInjectors.put(SessionHistoryFiltersFragment.class, (javax.inject.Provider) new FiltersFragmentBuilderProvider(
                app.new SessionHistorySubcomponent().new SessionHistoryFiltersSubcomponent(scope)));
    }
}
