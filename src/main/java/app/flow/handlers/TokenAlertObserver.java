/*
 * Turns alert states into the alert screen's dialog content or its closing. A single card state
 * puts the card's name into its message, and the multiple cards state uses a fixed message. Both
 * pass the same three button labels to NewAlertActivity.showAlert. The close state finishes the
 * activity, while unknown values or null are ignored.
 */
package app.flow.handlers;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.NewAlertActivity;

import app.account.flow.AlertViewModel;

public final class TokenAlertObserver<T> implements androidx.lifecycle.Observer {

    @Override
    public void onChanged(Object value) {
        AlertViewModel.AlertState state = (AlertViewModel.AlertState) value;
        // SingleCard carries data, so it is matched by type, while MultipleCards and Close are
        // singletons compared with areEqual.
        if (state instanceof AlertViewModel.AlertState.SingleCard) {
            NewAlertActivity alertActivity = this.activity;
            // The card name is the format argument for the message string, so the resource's
            // placeholder receives it.
            String message = alertActivity.getString(R.string.tokens_alert_one_card, ((AlertViewModel.AlertState.SingleCard) state).cardName);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.token\u2026rt_one_card, it.cardName)");
            // These three labels are the same in both branches, so changing one means changing it
            // in the other branch as well.
            String downloadText = this.activity.getString(R.string.tokens_download_shell_app);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(downloadText, "getString(R.string.tokens_download_shell_app)");
            String storeText = this.activity.getString(R.string.tle_view_play_store);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(storeText, "getString(R.string.tle_view_play_store)");
            String learnMoreText = this.activity.getString(R.string.migration_learn_more);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(learnMoreText, "getString(R.string.migration_learn_more)");
            // Takes the activity as its first argument, then the message and the three labels in
            // this order.
            NewAlertActivity.showAlert(alertActivity, message, downloadText, storeText, learnMoreText);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(state, AlertViewModel.AlertState.MultipleCards.INSTANCE)) {
            NewAlertActivity alertActivity = this.activity;
            String message = alertActivity.getString(R.string.tokens_alert_multiple_cards);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.tokens_alert_multiple_cards)");
            String downloadText = this.activity.getString(R.string.tokens_download_shell_app);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(downloadText, "getString(R.string.tokens_download_shell_app)");
            String storeText = this.activity.getString(R.string.tle_view_play_store);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(storeText, "getString(R.string.tle_view_play_store)");
            String learnMoreText = this.activity.getString(R.string.migration_learn_more);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(learnMoreText, "getString(R.string.migration_learn_more)");
            NewAlertActivity.showAlert(alertActivity, message, downloadText, storeText, learnMoreText);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(state, AlertViewModel.AlertState.Close.INSTANCE)) {
            // Close ends the alert screen without showing anything.
            this.activity.finish();
        }

    }

    public final NewAlertActivity activity;

    public TokenAlertObserver(NewAlertActivity activity){
        this.activity = activity;
    }

}
