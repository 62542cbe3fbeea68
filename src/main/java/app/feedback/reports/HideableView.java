package app.feedback.reports;

import app.ui.events.ContextProvider;

/**
 * View that can be hidden and told which step to show; the step is a plain int.
 */
public interface HideableView extends BaseView2, ContextProvider {
    void hide();

    void setStep(int i);
}
