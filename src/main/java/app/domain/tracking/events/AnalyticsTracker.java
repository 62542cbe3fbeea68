package app.domain.tracking.events;

/**
 * The analytics tracker as ScreenPresenterProvider hands it to ScreenPresenter; no member is called.
 */
public interface AnalyticsTracker {
}
