/*
 * Creates a new HistoryFragmentBuilder on every get(), as an inner-class instance of the held
 * feature subcomponent, so each builder is tied to that subcomponent instance; nothing is reused
 * between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class HistoryFragmentBuilderProvider implements Provider<AppComponent.ActivityComponentImpl.FeatureSubcomponent.HistoryFragmentBuilder> {
    public final AppComponent.ActivityComponentImpl.FeatureSubcomponent featureSubcomponent;

    public HistoryFragmentBuilderProvider(AppComponent.ActivityComponentImpl.FeatureSubcomponent featureSubcomponent) {
        this.featureSubcomponent = featureSubcomponent;
    }

    @Override
    public AppComponent.ActivityComponentImpl.FeatureSubcomponent.HistoryFragmentBuilder get() {
        return featureSubcomponent.new HistoryFragmentBuilder(null);
    }
}
