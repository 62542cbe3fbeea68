package app.account.data;

/**
 * The map's store as ScreenPresenterProvider hands it to ScreenPresenter; no member is called.
 */
public interface MapStore {
}
