/*
 * When the request for review info completes, launches the in-app review flow with the returned
 * ReviewInfo; otherwise it starts the fallback intent.
 */
package app.chargepoint.section;

import android.content.Intent;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReviewFlowListener<ResultT> implements OnCompleteListener<ReviewInfo> {
    public final AskFeedbackView model;
    public final Task task;
    public final Intent fallbackIntent;

    @Override
    public final void onComplete(Task<ReviewInfo> result) {
        // getResult is read only after success, because on a failed task it throws instead of
        // returning a value.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = result.getResult();
            model.reviewManager.launchReviewFlow(model.activity, reviewInfo);
        } else {
            model.activity.startActivity(fallbackIntent);
        }

    }

    public ReviewFlowListener(AskFeedbackView model, Task task, Intent fallbackIntent) {
        this.model = model;
        this.task = task;
        this.fallbackIntent = fallbackIntent;
    }
}
