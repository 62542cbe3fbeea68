package app.di.injector;

import com.brinobex.presentation.mobile.activity.FiltersActivity;

import java.util.Collections;

/**
 * Fills FiltersActivity's fields: no fragment component builders, and the presenter of its
 * FilterFragment (GroupPresenterFactory's TelemetryGroup).
 */
public class FiltersInjector {

    public void inject(FiltersActivity activity) {
        activity.fragmentInjectors = Collections.emptyMap();
        activity.filters = ((app.core.application.BaseApp) activity.getApplication()).appComponent.filters();
    }
}
