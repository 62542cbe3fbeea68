/*
 * Handles a migration action by resolving the Android download URL from string resources and
 * starting a browser intent for it from the alert activity, the same way as the learn-more
 * handler.
 */
package app.flow.handlers;

import android.content.Intent;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.NewAlertActivity;

import app.account.flow.AlertViewModel;
import app.ext.AppExtensionsKt;
import app.location.FeedbackIntents;

public final class MigrationDownloadObserver<T> implements androidx.lifecycle.Observer {

    @Override
    public void onChanged(Object value) {
        // Any value other than OpenDownload, null included, throws NoWhenBranchMatchedException.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((AlertViewModel.MigrationAction) value, AlertViewModel.MigrationAction.OpenDownload.INSTANCE)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        NewAlertActivity alertActivity = this.activity;
        FeedbackIntents intents = alertActivity.appServices;
        // Throws UninitializedPropertyAccessException when appServices has not been set yet; the
        // intent's context comes from that object, while the activity starts it.
        if (intents == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appServices");
            throw null;
        }

        int urlRes = R.string.migration_download_url_android;
        Intent intent = AppExtensionsKt.createBrowserIntent(intents.context, intents.getString(urlRes));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "Browser.open(appContext,\u2026on_download_url_android))");
        alertActivity.startActivity(intent);
    }

    public final NewAlertActivity activity;

    public MigrationDownloadObserver(NewAlertActivity activity){
        this.activity = activity;
    }

}
