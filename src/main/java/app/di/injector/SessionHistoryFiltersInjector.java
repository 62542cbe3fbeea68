package app.di.injector;

import activity.providers.HistoryFiltersScope;
import app.di.component.AppComponent;
import com.brinobex.presentation.mobile.activity.SessionHistoryFiltersActivity;

import java.util.Collections;

/**
 * Fills SessionHistoryFiltersActivity's fields; its screen registers no fragment builder.
 */
public class SessionHistoryFiltersInjector {

    /** The builder SessionHistoryFiltersInjectorBuilder hands out: takes the scope, gives this injector. */
    public interface Builder extends AppComponent.SessionHistoryFiltersComponent.Builder {
    }

    public final HistoryFiltersScope scope;

    public SessionHistoryFiltersInjector(HistoryFiltersScope scope) {
        this.scope = scope;
    }

    public void inject(SessionHistoryFiltersActivity activity) {
        activity.fragmentInjectors = Collections.emptyMap();
    }
}
