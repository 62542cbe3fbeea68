package app.feedback.reports;

/**
 * A feedback form; its description row's item tells the description's text input apart.
 */
public final class FeedbackForm {
    public final Object descriptionItem;

    public FeedbackForm(Object descriptionItem) {
        this.descriptionItem = descriptionItem;
    }
}
