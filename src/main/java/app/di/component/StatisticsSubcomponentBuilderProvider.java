/*
 * Creates a new StatisticsSubcomponentBuilder on every get(), as an inner-class instance tied to
 * the held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class StatisticsSubcomponentBuilderProvider implements Provider<AppComponent.StatisticsSubcomponentBuilder> {
    public final AppComponent appComponent;

    public StatisticsSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.StatisticsSubcomponentBuilder get() {
        return appComponent.new StatisticsSubcomponentBuilder(null);
    }
}
