/*
 * A Kotlin one-argument function that fills a rating dialog's title and two button labels from the
 * current feedback state. Each state picks a question string and a yes/no label pair, where each
 * label is a localized string followed by an emoji. A null or unlisted state throws the exception
 * built by the view's error builder.
 */
package app.chargepoint.section;

import android.content.res.Resources;
import android.widget.Button;
import android.widget.TextView;

import com.brinobex.home_charging.R;

import app.ui.bindings.RatingDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RatingDialogBinder extends Lambda<Unit> implements Function1<AskFeedbackView.FeedbackState, Unit> {
    public final AskFeedbackView model;
    public final RatingDialogBinding holder;

    @Override
    public Unit invoke(AskFeedbackView.FeedbackState feedbackState) {
        Resources res = model.activity.getResources();
        final int question;
        final String yes;
        final String no;
        // Null is checked before the switch because switching on a null enum would throw a
        // NullPointerException instead of the builder's error.
        if (feedbackState == null) {
            throw model.errorBuilder.unsupported("unknown value=%s", feedbackState);
        } else {
            switch (feedbackState) {
                case NEUTRAL: {
                    question = R.string.experience_question;
                    yes = res.getString(R.string.great) + " \uD83D\uDE03";
                    no = res.getString(R.string.not_good) + " \uD83D\uDE12";
                    break;
                }
                case POSITIVE: {
                    question = R.string.rate_question_android;
                    yes = res.getString(R.string.sure) + " \uD83D\uDC4D";
                    no = res.getString(R.string.no_thanks) + " \uD83D\uDEAB";
                    break;
                }
                // NEGATIVE reuses POSITIVE's button labels and differs only in the question.
                case NEGATIVE: {
                    question = R.string.feedback_question;
                    yes = res.getString(R.string.sure) + " \uD83D\uDC4D";
                    no = res.getString(R.string.no_thanks) + " \uD83D\uDEAB";
                    break;
                }
                default: {
                    throw model.errorBuilder.unsupported("unknown value=%s", feedbackState);
                }
            }
        }

        TextView title = holder.title;
        // question holds a resource id, which is resolved here, whereas yes and no are already
        // complete strings.
        title.setText(res.getString(question));
        Button positiveButton = holder.positiveButton;
        positiveButton.setText(yes);
        Button negativeButton = holder.negativeButton;
        negativeButton.setText(no);
        return Unit.INSTANCE;
    }

    public RatingDialogBinder(AskFeedbackView model, RatingDialogBinding holder) {
        // Arity 1 passed to Lambda matches the one parameter of Function1.
        super(1);
        this.model = model;
        this.holder = holder;
    }
}
