/*
 * Bundles an OnboardingService, ChargingSettings and ProgressState that the service, cache
 * repository and layout providers read.
 */
package app.session.inject;

import app.account.onboarding.OnboardingService;
import app.chargepoint.section.ProgressState;
import app.ui.bindings.ChargingSettings;

import module.base.ModuleMarker;

public class SettingsHolder extends ModuleMarker {
    public final OnboardingService service;
    public final ChargingSettings settings;
    public final ProgressState repository;

    /**
     * The arguments are stored unchecked, so a null only surfaces when a provider reads it.
     */
    public SettingsHolder(
            OnboardingService service,
            ChargingSettings settings,
            ProgressState repository
    ) {
        this.service = service;
        this.settings = settings;
        this.repository = repository;
    }
}
