package app.di.injector;

import com.brinobex.presentation.mobile.activity.FiltersActivity;

import java.util.Collections;

/**
 * Fills FiltersActivity's fields: no fragment component builders, and the app's filter repository
 * its FilterFragment saves to.
 */
public class FiltersInjector {

    public void inject(FiltersActivity activity) {
        activity.fragmentInjectors = Collections.emptyMap();
        activity.filterRepository = ((app.core.application.BaseApp) activity.getApplication()).appComponent.filterRepository;
    }
}
