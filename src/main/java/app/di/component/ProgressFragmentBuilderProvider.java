/*
 * Creates a new ProgressFragmentBuilder on every get(), as an inner-class instance of the held
 * firmware fragments component, so each builder is tied to that component instance; nothing is
 * reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class ProgressFragmentBuilderProvider implements Provider<AppComponent.FirmwareFragmentsComponent.ProgressFragmentBuilder> {
    public final AppComponent.FirmwareFragmentsComponent firmwareFragmentsComponent;

    public ProgressFragmentBuilderProvider(AppComponent.FirmwareFragmentsComponent firmwareFragmentsComponent) {
        this.firmwareFragmentsComponent = firmwareFragmentsComponent;
    }

    @Override
    public AppComponent.FirmwareFragmentsComponent.ProgressFragmentBuilder get() {
        return firmwareFragmentsComponent.new ProgressFragmentBuilder(null);
    }
}
