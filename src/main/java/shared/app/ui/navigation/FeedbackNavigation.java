package shared.app.ui.navigation;

import app.feedback.FeedbackRouter;

/**
 * The feedback screen's navigation: its steps (rating, feedback), the forms and pages they open,
 * and closing it. A positive rating leads to the app's store page, a negative one to the
 * feedback step.
 */
public interface FeedbackNavigation extends FeedbackRouter {

    void showRating();

    void showFeedback();

    /** The feedback form, with the OS and app versions filled in. */
    void openSuggestionForm();

    /** The contact form. */
    void openContact();

    /** The app's page in the Play Store. */
    void openFaq();

    void close();

    @Override
    default void onPositiveRating() {
        openFaq();
    }

    @Override
    default void onNegativeRating() {
        showFeedback();
    }
}
