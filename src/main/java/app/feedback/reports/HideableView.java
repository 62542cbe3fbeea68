package app.feedback.reports;

import app.ui.events.ContextProvider;

/**
 * View that can be hidden and told which message to show; the message is a string resource id.
 */
public interface HideableView extends BaseView2, ContextProvider {
    void hide();

    void showSnackbar(int messageResId);
}
