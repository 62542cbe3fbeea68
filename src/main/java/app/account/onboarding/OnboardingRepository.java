package app.account.onboarding;

/**
 * The onboarding repository, as the app.session.inject holders hold it.
 */
public class OnboardingRepository {
}
