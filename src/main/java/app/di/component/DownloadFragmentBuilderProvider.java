/*
 * Creates a new DownloadFragmentBuilder on every get(), as an inner-class instance of the held
 * firmware fragments component, so each builder is tied to that component instance; nothing is
 * reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class DownloadFragmentBuilderProvider implements Provider<AppComponent.FirmwareFragmentsComponent.DownloadFragmentBuilder> {
    public final AppComponent.FirmwareFragmentsComponent firmwareFragmentsComponent;

    public DownloadFragmentBuilderProvider(AppComponent.FirmwareFragmentsComponent firmwareFragmentsComponent) {
        this.firmwareFragmentsComponent = firmwareFragmentsComponent;
    }

    @Override
    public AppComponent.FirmwareFragmentsComponent.DownloadFragmentBuilder get() {
        return firmwareFragmentsComponent.new DownloadFragmentBuilder(null);
    }
}
