/*
 * Creates a new InstallFragmentBuilder on every get(), as an inner-class instance of the held
 * firmware fragments component, so each builder is tied to that component instance; nothing is
 * reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class InstallFragmentBuilderProvider implements Provider<AppComponent.FirmwareFragmentsComponent.InstallFragmentBuilder> {
    public final AppComponent.FirmwareFragmentsComponent firmwareFragmentsComponent;

    public InstallFragmentBuilderProvider(AppComponent.FirmwareFragmentsComponent firmwareFragmentsComponent) {
        this.firmwareFragmentsComponent = firmwareFragmentsComponent;
    }

    @Override
    public AppComponent.FirmwareFragmentsComponent.InstallFragmentBuilder get() {
        return firmwareFragmentsComponent.new InstallFragmentBuilder(null);
    }
}
