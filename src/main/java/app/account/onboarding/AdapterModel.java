package app.account.onboarding;

/**
 * The onboarding list's adapter model, as the app.session.inject holders hold it.
 */
public class AdapterModel {
}
