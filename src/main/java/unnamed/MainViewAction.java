package unnamed;

import app.charging.flow.FeedbackPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Tells the feedback scheduler how the prompt ended. Kind 0 is the prompt's primary (confirm)
 * action: feedback was asked. Kind 1 is the secondary (dismiss) action: the counter starts again.
 */
public final class MainViewAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final FeedbackPresenter presenter;

    @Override
    public Unit invoke(Object action) {
        if (this.kind == 0) {
            this.presenter.askFeedbackScheduler.markFeedbackAsked();
        } else {
            this.presenter.askFeedbackScheduler.resetFeedbackCounter();
        }
        return Unit.INSTANCE;
    }

    public MainViewAction(int kind, FeedbackPresenter presenter) {
        super(1);
        this.kind = kind;
        this.presenter = presenter;
    }
}
