package app.account.common;

/**
 * The user's preferences as ViewModelProvider hands them to the onboarding view model; no member is called.
 */
public interface PreferenceStore {
}
