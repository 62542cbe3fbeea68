package app.feedback;

/**
 * Where the rating question leads: implemented by the screen that hosts it.
 */
public interface FeedbackRouter {

    /** The user likes the app. */
    void onPositiveRating();

    /** The user doesn't like the app. */
    void onNegativeRating();
}
