/*
 * Handles a learn-more action by building a browser intent for a URL read from string resources
 * through the alert activity's app services object. It then starts that intent from the activity.
 */
package app.flow.handlers;

import android.content.Intent;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.NewAlertActivity;

import app.account.flow.AlertViewModel;
import app.ext.AppExtensionsKt;
import app.location.FeedbackIntents;

/**
 * Opens the learn-more page in a browser.
 */
public final class LearnMoreObserver<T> implements androidx.lifecycle.Observer {

    @Override
    public void onChanged(Object value) {
        // OpenLearnMore is the only accepted value; anything else, null included, throws
        // NoWhenBranchMatchedException instead of being ignored.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((AlertViewModel.LearnMoreAction) value, AlertViewModel.LearnMoreAction.OpenLearnMore.INSTANCE)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        NewAlertActivity alertActivity = this.activity;
        FeedbackIntents intents = alertActivity.appServices;
        // appServices must be set on the activity before an action arrives, or this throws
        // UninitializedPropertyAccessException.
        if (intents == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appServices");
            throw null;
        }

        int urlRes = R.string.migration_learn_more_url_shell_recharge;
        Intent intent = AppExtensionsKt.createBrowserIntent(intents.context, intents.getString(urlRes));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "Browser.open(appContext,\u2026more_url_shell_recharge))");
        alertActivity.startActivity(intent);
    }

    public final NewAlertActivity activity;

    public LearnMoreObserver(NewAlertActivity activity){
        this.activity = activity;
    }

}
