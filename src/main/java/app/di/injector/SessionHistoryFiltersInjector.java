package app.di.injector;

import activity.providers.HistoryFiltersScope;
import app.di.component.AppComponent;
import com.brinobex.presentation.mobile.activity.SessionHistoryFiltersActivity;

import java.util.HashMap;

import activity.providers.HistoryFiltersProvider;
import app.core.application.BaseApp;
import app.core.ui.navigation.HistoryFiltersNavigator;
import app.domain.cards.ChargeCardRepository;
import builder.ComponentBuilder;
import com.brinobex.presentation.mobile.fragment.SessionHistoryFiltersFragment;
import module.base.ModuleMarker;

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

    /** The filters read and store the history filter and list the account's cards. */
    public void inject(SessionHistoryFiltersActivity activity) {
        final AppComponent app = ((BaseApp) activity.getApplication()).appComponent;
        activity.fragmentInjectors = new HashMap<>();
        activity.fragmentInjectors.put(SessionHistoryFiltersFragment.class, () -> new ComponentBuilder<SessionHistoryFiltersFragment.Injector, ModuleMarker>() {
            @Override
            public ComponentBuilder<SessionHistoryFiltersFragment.Injector, ModuleMarker> module(final ModuleMarker module) {
                return this;
            }

            @Override
            public SessionHistoryFiltersFragment.Injector component() {
                return fragment -> {
                    fragment.localStore = app.preferenceStore;
                    fragment.chargeCards = new ChargeCardRepository(app.authEndpoint, app.tokenStore).cards();
                    fragment.navigator = (HistoryFiltersNavigator) new HistoryFiltersProvider(scope).get();
                    fragment.ioScheduler = app.ioScheduler;
                    fragment.uiScheduler = app.uiScheduler;
                };
            }
        });
    }
}
