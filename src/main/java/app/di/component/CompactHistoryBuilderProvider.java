/*
 * Creates a new CompactHistoryBuilder on every get(), as an inner-class instance of the held
 * compact history injector, so each builder is tied to that injector instance; nothing is reused
 * between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class CompactHistoryBuilderProvider implements Provider<AppComponent.SessionHistoryComponent.CompactHistoryInjector.CompactHistoryBuilder> {
    public final AppComponent.SessionHistoryComponent.CompactHistoryInjector compactHistoryInjector;

    public CompactHistoryBuilderProvider(AppComponent.SessionHistoryComponent.CompactHistoryInjector compactHistoryInjector) {
        this.compactHistoryInjector = compactHistoryInjector;
    }

    @Override
    public AppComponent.SessionHistoryComponent.CompactHistoryInjector.CompactHistoryBuilder get() {
        return compactHistoryInjector.new CompactHistoryBuilder(null);
    }
}
