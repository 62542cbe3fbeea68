/*
 * Creates a new SuccessFragmentBuilder on every get(), as an inner-class instance of the held
 * firmware fragments component, so each builder is tied to that component instance; nothing is
 * reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class SuccessFragmentBuilderProvider implements Provider<AppComponent.FirmwareFragmentsComponent.SuccessFragmentBuilder> {
    public final AppComponent.FirmwareFragmentsComponent firmwareFragmentsComponent;

    public SuccessFragmentBuilderProvider(AppComponent.FirmwareFragmentsComponent firmwareFragmentsComponent) {
        this.firmwareFragmentsComponent = firmwareFragmentsComponent;
    }

    @Override
    public AppComponent.FirmwareFragmentsComponent.SuccessFragmentBuilder get() {
        return firmwareFragmentsComponent.new SuccessFragmentBuilder(null);
    }
}
