/*
 * Creates a new RetryFragmentBuilder on every get(), as an inner-class instance of the held
 * firmware fragments component, so each builder is tied to that component instance; nothing is
 * reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class RetryFragmentBuilderProvider implements Provider<AppComponent.FirmwareFragmentsComponent.RetryFragmentBuilder> {
    public final AppComponent.FirmwareFragmentsComponent firmwareFragmentsComponent;

    public RetryFragmentBuilderProvider(AppComponent.FirmwareFragmentsComponent firmwareFragmentsComponent) {
        this.firmwareFragmentsComponent = firmwareFragmentsComponent;
    }

    @Override
    public AppComponent.FirmwareFragmentsComponent.RetryFragmentBuilder get() {
        return firmwareFragmentsComponent.new RetryFragmentBuilder(null);
    }
}
