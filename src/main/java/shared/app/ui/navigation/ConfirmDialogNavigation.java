package shared.app.ui.navigation;

/**
 * Asks the user to confirm before the action runs.
 */
public interface ConfirmDialogNavigation {
    void showConfirmDialog(int message, ConfirmAction action);
}
