package app.core.di.injector.builder;

import app.core.di.module.activity.holder.MakeModelHolder;
import app.di.injector.ReportMissingVehicleInjector;
import builder.ComponentProvider;

/**
 * What the graph hands ReportMissingVehicleActivity: a builder of its component, made with the
 * make and model being reported, which gives the injector.
 */
public class ReportMissingVehicleInjectorBuilder {

    /**
     * The provider the Application registers for ReportMissingVehicleActivity. module gives a new
     * provider holding the make and model, so the registered one keeps no state between screens.
     */
    public static class Builder implements ComponentProvider<ReportMissingVehicleInjectorBuilder> {

        private final MakeModelHolder makeModelHolder;

        public Builder() {
            this(new MakeModelHolder(null));
        }

        private Builder(MakeModelHolder makeModelHolder) {
            this.makeModelHolder = makeModelHolder;
        }

        public Builder module(MakeModelHolder makeModelHolder) {
            return new Builder(makeModelHolder);
        }

        @Override
        public ReportMissingVehicleInjectorBuilder component() {
            return new ReportMissingVehicleInjectorBuilder(makeModelHolder);
        }
    }

    public final MakeModelHolder makeModelHolder;

    public ReportMissingVehicleInjectorBuilder(MakeModelHolder makeModelHolder) {
        this.makeModelHolder = makeModelHolder;
    }

    public ReportMissingVehicleInjector.Builder builder() {
        return new ReportMissingVehicleInjector.Builder(makeModelHolder);
    }
}
