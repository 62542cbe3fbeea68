/*
 * Creates a new OverviewFragmentBuilder on every get(), as an inner-class instance of the held
 * feature subcomponent, so each builder is tied to that subcomponent instance; nothing is reused
 * between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class OverviewFragmentBuilderProvider implements Provider<AppComponent.ActivityComponentImpl.FeatureSubcomponent.OverviewFragmentBuilder> {
    public final AppComponent.ActivityComponentImpl.FeatureSubcomponent featureSubcomponent;

    public OverviewFragmentBuilderProvider(AppComponent.ActivityComponentImpl.FeatureSubcomponent featureSubcomponent) {
        this.featureSubcomponent = featureSubcomponent;
    }

    @Override
    public AppComponent.ActivityComponentImpl.FeatureSubcomponent.OverviewFragmentBuilder get() {
        return featureSubcomponent.new OverviewFragmentBuilder(null);
    }
}
