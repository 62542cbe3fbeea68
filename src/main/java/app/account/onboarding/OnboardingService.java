package app.account.onboarding;

/**
 * The onboarding service, as the app.session.inject holders hold it.
 */
public class OnboardingService {
}
