/*
 * Each time its stream emits, logs the ratings-dialog dismissal as an analytics event; the emitted
 * value itself is ignored.
 */
package app.chargepoint.section;

import io.reactivex.functions.Consumer;

public final class RatingDismissListener<T> implements Consumer<Object> {
    public final AskFeedbackView model;

    @Override
    public final void accept(Object it) {
        model.analytics.trackEvent("ratings", "ratings_dialog_dismissed");
    }

    public RatingDismissListener(AskFeedbackView model) {
        this.model = model;
    }
}
