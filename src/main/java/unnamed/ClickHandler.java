package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.jakewharton.rxrelay2.BehaviorRelay;

import app.chargepoint.section.AskFeedbackView;
import app.chargepoint.section.ReviewFlowListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Answers a tap on the feedback panel for the state it was made in. Kind 0 is the positive button:
 * a good experience leads to the rating question, "sure" to the rating asks for the in-app review
 * (the store page if that fails), "sure" to feedback opens the feedback form. Kind 1 is the negative
 * button: a bad experience leads to the feedback question, "no thanks" ends the prompt. An ended
 * prompt counts as answered (the confirm relay fires) and the panel is removed.
 */
public final class ClickHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final AskFeedbackView view;
    public final BehaviorRelay<Object> stateRelay;
    public final Runnable onDismiss;

    @Override
    public Unit invoke(Object state) {
        if (state == AskFeedbackView.FeedbackState.NEUTRAL) {
            stateRelay.accept(kind == 0 ? AskFeedbackView.FeedbackState.POSITIVE : AskFeedbackView.FeedbackState.NEGATIVE);
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            if (state == AskFeedbackView.FeedbackState.POSITIVE) {
                Task<ReviewInfo> request = view.reviewManager.requestReviewFlow();
                request.addOnCompleteListener(new ReviewFlowListener<ReviewInfo>(view, request, view.feedbackIntents.getMarketIntent()));
            } else {
                view.activity.startActivity(view.feedbackIntents.buildFeedbackIntent());
            }
        }
        view.confirmRelay.accept(Unit.INSTANCE);
        onDismiss.run();
        return Unit.INSTANCE;
    }

    public ClickHandler(int kind, AskFeedbackView view, BehaviorRelay<Object> stateRelay, Runnable onDismiss) {
        super(1);
        this.kind = kind;
        this.view = view;
        this.stateRelay = stateRelay;
        this.onDismiss = onDismiss;
    }
}
