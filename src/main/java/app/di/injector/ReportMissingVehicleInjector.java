/*
 * Fills ReportMissingVehicleActivity. The Builder receives the MakeModelHolder at construction and
 * the scope through module(), and build() pairs them in a new injector. inject does not use either
 * field. It reads the AppComponent from the activity's application, sets an empty
 * fragmentInjectors map and builds the missing-vehicle presenter over the vehicles source and both
 * schedulers.
 */
package app.di.injector;

import com.brinobex.presentation.mobile.activity.ReportMissingVehicleActivity;

import java.util.Collections;

import activity.providers.ReportMissingVehicleScope;
import app.core.di.module.activity.holder.MakeModelHolder;
import app.di.component.AppComponent;

/**
 * Fills ReportMissingVehicleActivity's fields; no fragment of it registers a component builder.
 */
public class ReportMissingVehicleInjector {

    public final MakeModelHolder makeModelHolder;
    public final ReportMissingVehicleScope scope;

    public ReportMissingVehicleInjector(MakeModelHolder makeModelHolder, ReportMissingVehicleScope scope) {
        this.makeModelHolder = makeModelHolder;
        this.scope = scope;
    }

    public void inject(ReportMissingVehicleActivity activity) {
        // Collections.emptyMap() is immutable, so a later put on this map throws
        // UnsupportedOperationException.
        activity.fragmentInjectors = Collections.emptyMap();
        // The activity's application must be a BaseApp, otherwise this cast throws
        // ClassCastException.
        AppComponent app = ((app.core.application.BaseApp) activity.getApplication()).appComponent;
        // Each inject builds a new presenter.
        activity.presenter = new app.charging.flow.ReportMissingVehiclesPresenter(
                app.vehicles, app.ioScheduler, app.uiScheduler);
    }

    /**
     * Takes the activity's scope, then builds the injector with the make and model given before.
     */
    public static class Builder implements AppComponent.ReportMissingVehicleComponent.Builder {

        public final MakeModelHolder makeModelHolder;
        private ReportMissingVehicleScope scope;

        public Builder(MakeModelHolder makeModelHolder) {
            this.makeModelHolder = makeModelHolder;
        }

        @Override
        public Builder module(ReportMissingVehicleScope scope) {
            // Returns this for chaining; build() before this call leaves scope null.
            this.scope = scope;
            return this;
        }

        @Override
        public ReportMissingVehicleInjector build() {
            // Passes on the make and model holder given to the Builder's constructor.
            return new ReportMissingVehicleInjector(makeModelHolder, scope);
        }
    }
}
