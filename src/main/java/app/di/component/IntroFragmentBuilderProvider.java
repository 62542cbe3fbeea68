/*
 * Creates a new IntroFragmentBuilder on every get(), as an inner-class instance of the held
 * firmware fragments component, so each builder is tied to that component instance; nothing is
 * reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class IntroFragmentBuilderProvider implements Provider<AppComponent.FirmwareFragmentsComponent.IntroFragmentBuilder> {
    public final AppComponent.FirmwareFragmentsComponent firmwareFragmentsComponent;

    public IntroFragmentBuilderProvider(AppComponent.FirmwareFragmentsComponent firmwareFragmentsComponent) {
        this.firmwareFragmentsComponent = firmwareFragmentsComponent;
    }

    @Override
    public AppComponent.FirmwareFragmentsComponent.IntroFragmentBuilder get() {
        return firmwareFragmentsComponent.new IntroFragmentBuilder(null);
    }
}
