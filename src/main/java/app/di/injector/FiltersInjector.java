package app.di.injector;

import com.brinobex.presentation.mobile.activity.FiltersActivity;

import java.util.Collections;

/**
 * Fills FiltersActivity's fields; its fragment registers no component builder.
 */
public class FiltersInjector {

    public void inject(FiltersActivity activity) {
        activity.fragmentInjectors = Collections.emptyMap();
    }
}
