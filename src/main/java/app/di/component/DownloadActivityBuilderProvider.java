/*
 * Creates a new DownloadActivityBuilder on every get(), as an inner-class instance of the held
 * download activity injector, so each builder is tied to that injector instance; nothing is reused
 * between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class DownloadActivityBuilderProvider implements Provider<AppComponent.DownloadFlowComponent.DownloadActivityInjector.DownloadActivityBuilder> {
    public final AppComponent.DownloadFlowComponent.DownloadActivityInjector downloadActivityInjector;

    public DownloadActivityBuilderProvider(AppComponent.DownloadFlowComponent.DownloadActivityInjector downloadActivityInjector) {
        this.downloadActivityInjector = downloadActivityInjector;
    }

    @Override
    public AppComponent.DownloadFlowComponent.DownloadActivityInjector.DownloadActivityBuilder get() {
        return downloadActivityInjector.new DownloadActivityBuilder(null);
    }
}
