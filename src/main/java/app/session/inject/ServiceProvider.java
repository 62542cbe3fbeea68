/*
 * Returns the OnboardingService stored in a SettingsHolder; the holder accepts null at
 * construction, so a missing service first fails here with NullPointerException.
 */
package app.session.inject;

import app.account.onboarding.OnboardingService;

import java.util.Objects;

public final class ServiceProvider implements javax.inject.Provider {
    public final SettingsHolder module;

    public ServiceProvider(SettingsHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        OnboardingService l = module.service;
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
