package unnamed;

import app.chargepoint.section.AskFeedbackView;

import io.reactivex.functions.Consumer;

import java.util.Locale;

/**
 * Tracks the feedback panel in the "ratings" category. Kind 0: a state was shown; kind 1: the
 * positive button was tapped in that state; kind 2: the negative button.
 */
public final class StateRelayMapper<T> implements Consumer<T> {
    public final int kind;
    public final AskFeedbackView view;

    @Override
    public void accept(T state) {
        String name = String.valueOf(state).toLowerCase(Locale.US);
        switch (kind) {
            case 0:
                view.analytics.trackEvent("ratings", name + "_shown");
                break;
            case 1:
                view.analytics.trackEvent("ratings", name + "_positive");
                break;
            default:
                view.analytics.trackEvent("ratings", name + "_negative");
                break;
        }
    }

    public StateRelayMapper(int kind, AskFeedbackView view) {
        this.kind = kind;
        this.view = view;
    }
}
