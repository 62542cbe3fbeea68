/*
 * Creates a new SettingsFragmentBuilder on every get(), as an inner-class instance of the held
 * settings injector, so each builder is tied to that injector instance inside the settings
 * subcomponent; nothing is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class SettingsFragmentBuilderProvider implements Provider<AppComponent.SettingsSubcomponent.SettingsInjectorImpl.SettingsFragmentBuilder> {
    public final AppComponent.SettingsSubcomponent.SettingsInjectorImpl settingsInjectorImpl;

    public SettingsFragmentBuilderProvider(AppComponent.SettingsSubcomponent.SettingsInjectorImpl settingsInjectorImpl) {
        this.settingsInjectorImpl = settingsInjectorImpl;
    }

    @Override
    public AppComponent.SettingsSubcomponent.SettingsInjectorImpl.SettingsFragmentBuilder get() {
        return settingsInjectorImpl.new SettingsFragmentBuilder(null);
    }
}
