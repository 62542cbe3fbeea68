/*
 * Bundles an OnboardingRepository, SessionSettings and ProgressState that the repository, cache
 * and layout providers read.
 */
package app.session.inject;

import app.account.onboarding.OnboardingRepository;
import app.chargepoint.section.ProgressState;
import app.ui.bindings.SessionSettings;

import module.base.ModuleMarker;

public class SessionRepositoryHolder extends ModuleMarker {
    public final OnboardingRepository repository;
    public final SessionSettings settings;
    public final ProgressState cache;

    /**
     * No argument is checked, so any field may be null, and that first shows up in the null check
     * of the provider that reads it.
     */
    public SessionRepositoryHolder(
            OnboardingRepository repository,
            SessionSettings settings,
            ProgressState cache
    ) {
        this.repository = repository;
        this.settings = settings;
        this.cache = cache;
    }
}
