/*
 * Fills MyVehicleActivity. The Builder receives the FlagHolder at construction and the
 * VehicleScope through module(), and build() pairs them in a new injector. inject sets only
 * fragmentInjectors, to an empty map.
 */
package app.di.injector;

import com.brinobex.presentation.mobile.activity.MyVehicleActivity;

import java.util.Collections;

import activity.providers.VehicleScope;
import app.di.component.AppComponent;
import app.di.providers.FlagHolder;

/**
 * Fills MyVehicleActivity's fields; its list fragment registers no component builder.
 */
public class MyVehicleInjector {

    public final FlagHolder flagHolder;
    public final VehicleScope scope;

    public MyVehicleInjector(FlagHolder flagHolder, VehicleScope scope) {
        this.flagHolder = flagHolder;
        this.scope = scope;
    }

    public void inject(MyVehicleActivity activity) {
        // Collections.emptyMap() is immutable, so any later put on activity.fragmentInjectors
        // throws UnsupportedOperationException.
        activity.fragmentInjectors = Collections.emptyMap();
    }

    /**
     * Takes the activity's scope, then builds the injector with the add-vehicle flag given before.
     */
    public static class Builder implements AppComponent.MyVehicleComponent.Builder {

        public final FlagHolder flagHolder;
        private VehicleScope scope;

        public Builder(FlagHolder flagHolder) {
            this.flagHolder = flagHolder;
        }

        @Override
        public Builder module(VehicleScope scope) {
            // scope stays null if build() is called before module().
            this.scope = scope;
            return this;
        }

        @Override
        public MyVehicleInjector build() {
            return new MyVehicleInjector(flagHolder, scope);
        }
    }
}
