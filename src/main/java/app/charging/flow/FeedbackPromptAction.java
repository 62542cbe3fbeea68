package app.charging.flow;

import app.charging.view.MainView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the feedback prompt when the scheduler says to ask; a false leaves the view as it is.
 */
public final class FeedbackPromptAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final MainView view;

    @Override
    public Unit invoke(Boolean shouldAsk) {
        if (shouldAsk) {
            this.view.restore();
        }
        return Unit.INSTANCE;
    }

    public FeedbackPromptAction(MainView view) {
        super(1);
        this.view = view;
    }
}
