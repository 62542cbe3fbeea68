/*
 * Creates a new FailureFragmentBuilder on every get(), as an inner-class instance of the held
 * firmware fragments component, so each builder is tied to that component instance; nothing is
 * reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class FailureFragmentBuilderProvider implements Provider<AppComponent.FirmwareFragmentsComponent.FailureFragmentBuilder> {
    public final AppComponent.FirmwareFragmentsComponent firmwareFragmentsComponent;

    public FailureFragmentBuilderProvider(AppComponent.FirmwareFragmentsComponent firmwareFragmentsComponent) {
        this.firmwareFragmentsComponent = firmwareFragmentsComponent;
    }

    @Override
    public AppComponent.FirmwareFragmentsComponent.FailureFragmentBuilder get() {
        return firmwareFragmentsComponent.new FailureFragmentBuilder(null);
    }
}
