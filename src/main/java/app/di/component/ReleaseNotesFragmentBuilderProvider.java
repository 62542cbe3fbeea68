/*
 * Creates a new ReleaseNotesFragmentBuilder on every get(), as an inner-class instance of the held
 * firmware fragments component, so each builder is tied to that component instance; nothing is
 * reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class ReleaseNotesFragmentBuilderProvider implements Provider<AppComponent.FirmwareFragmentsComponent.ReleaseNotesFragmentBuilder> {
    public final AppComponent.FirmwareFragmentsComponent firmwareFragmentsComponent;

    public ReleaseNotesFragmentBuilderProvider(AppComponent.FirmwareFragmentsComponent firmwareFragmentsComponent) {
        this.firmwareFragmentsComponent = firmwareFragmentsComponent;
    }

    @Override
    public AppComponent.FirmwareFragmentsComponent.ReleaseNotesFragmentBuilder get() {
        return firmwareFragmentsComponent.new ReleaseNotesFragmentBuilder(null);
    }
}
