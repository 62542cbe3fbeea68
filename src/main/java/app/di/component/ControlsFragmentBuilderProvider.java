/*
 * Creates a new ControlsFragmentBuilder on every get(), as an inner-class instance of the held
 * feature subcomponent, so each builder is tied to that subcomponent instance; nothing is reused
 * between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class ControlsFragmentBuilderProvider implements Provider<AppComponent.ActivityComponentImpl.FeatureSubcomponent.ControlsFragmentBuilder> {
    public final AppComponent.ActivityComponentImpl.FeatureSubcomponent featureSubcomponent;

    public ControlsFragmentBuilderProvider(AppComponent.ActivityComponentImpl.FeatureSubcomponent featureSubcomponent) {
        this.featureSubcomponent = featureSubcomponent;
    }

    @Override
    public AppComponent.ActivityComponentImpl.FeatureSubcomponent.ControlsFragmentBuilder get() {
        return featureSubcomponent.new ControlsFragmentBuilder(null);
    }
}
