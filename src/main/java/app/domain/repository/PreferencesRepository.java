package app.domain.repository;

/**
 * The user's preferences as ScreenPresenterProvider hands them to ScreenPresenter; no member is called.
 */
public interface PreferencesRepository {
}
