package app.core.ui.navigation;

/**
 * Navigation out of the session history filters.
 */
public interface HistoryFiltersNavigator {

    void close();
}
