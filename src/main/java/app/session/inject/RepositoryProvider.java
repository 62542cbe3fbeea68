/*
 * Returns the OnboardingRepository stored in a SessionRepositoryHolder on each get(); the holder
 * accepts null at construction, so a missing repository first fails at the fixed-message check
 * here.
 */
package app.session.inject;

import app.account.onboarding.OnboardingRepository;

import java.util.Objects;

public final class RepositoryProvider implements javax.inject.Provider {
    public final SessionRepositoryHolder module;

    public RepositoryProvider(SessionRepositoryHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        OnboardingRepository l = module.repository;
        Objects.requireNonNull(l, "Cannot return null from a non-@Nullable @Provides method");
        return l;
    }
}
