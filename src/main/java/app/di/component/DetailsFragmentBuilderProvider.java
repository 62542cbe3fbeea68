/*
 * Creates a new DetailsFragmentBuilder on every get(), as an inner-class instance of the held
 * feature subcomponent, so each builder is tied to that subcomponent instance; nothing is reused
 * between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class DetailsFragmentBuilderProvider implements Provider<AppComponent.ActivityComponentImpl.FeatureSubcomponent.DetailsFragmentBuilder> {
    public final AppComponent.ActivityComponentImpl.FeatureSubcomponent featureSubcomponent;

    public DetailsFragmentBuilderProvider(AppComponent.ActivityComponentImpl.FeatureSubcomponent featureSubcomponent) {
        this.featureSubcomponent = featureSubcomponent;
    }

    @Override
    public AppComponent.ActivityComponentImpl.FeatureSubcomponent.DetailsFragmentBuilder get() {
        return featureSubcomponent.new DetailsFragmentBuilder(null);
    }
}
