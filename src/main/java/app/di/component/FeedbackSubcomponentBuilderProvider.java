/*
 * Creates a new FeedbackSubcomponentBuilder on every get(), as an inner-class instance tied to the
 * held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class FeedbackSubcomponentBuilderProvider implements Provider<AppComponent.FeedbackSubcomponentBuilder> {
    public final AppComponent appComponent;

    public FeedbackSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.FeedbackSubcomponentBuilder get() {
        return appComponent.new FeedbackSubcomponentBuilder(null);
    }
}
