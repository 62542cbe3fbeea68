package app.core.di.injector.builder;

import app.di.injector.MyVehicleInjector;
import app.di.providers.FlagHolder;
import builder.ComponentProvider;

/**
 * What the graph hands MyVehicleActivity: a builder of its component, made with the add-vehicle
 * flag, which gives the injector.
 */
public class MyVehicleInjectorBuilder {

    /**
     * The provider the Application registers for MyVehicleActivity. module gives a new provider
     * holding the flag, so the registered one keeps no state between screens.
     */
    public static class Builder implements ComponentProvider<MyVehicleInjectorBuilder> {

        private final FlagHolder flagHolder;

        public Builder() {
            this(new FlagHolder(false));
        }

        private Builder(FlagHolder flagHolder) {
            this.flagHolder = flagHolder;
        }

        public Builder module(FlagHolder flagHolder) {
            return new Builder(flagHolder);
        }

        @Override
        public MyVehicleInjectorBuilder component() {
            return new MyVehicleInjectorBuilder(flagHolder);
        }
    }

    public final FlagHolder flagHolder;

    public MyVehicleInjectorBuilder(FlagHolder flagHolder) {
        this.flagHolder = flagHolder;
    }

    public MyVehicleInjector.Builder builder() {
        return new MyVehicleInjector.Builder(flagHolder);
    }
}
