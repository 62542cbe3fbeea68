package app.domain.repository;

/**
 * The app's settings as ScreenPresenterProvider hands them to ScreenPresenter; no member is called.
 */
public interface SettingsRepository {
}
