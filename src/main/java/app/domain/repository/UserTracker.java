package app.domain.repository;

/**
 * The user tracker as ViewModelProvider hands it to the onboarding view model; no member is called.
 */
public interface UserTracker {
}
