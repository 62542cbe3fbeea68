/*
 * Creates a new CheckFragmentBuilder on every get(), as an inner-class instance of the held
 * firmware fragments component, so each builder is tied to that component instance; nothing is
 * reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class CheckFragmentBuilderProvider implements Provider<AppComponent.FirmwareFragmentsComponent.CheckFragmentBuilder> {
    public final AppComponent.FirmwareFragmentsComponent firmwareFragmentsComponent;

    public CheckFragmentBuilderProvider(AppComponent.FirmwareFragmentsComponent firmwareFragmentsComponent) {
        this.firmwareFragmentsComponent = firmwareFragmentsComponent;
    }

    @Override
    public AppComponent.FirmwareFragmentsComponent.CheckFragmentBuilder get() {
        return firmwareFragmentsComponent.new CheckFragmentBuilder(null);
    }
}
