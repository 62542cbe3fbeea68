/*
 * Dialog button listener that opens the app-store link. It reaches the token holder's context
 * through the parent ItemClickAction, reads the link from string resources, builds the intent with
 * Browser.createBrowserIntent and starts it from that context.
 */
package app.charge.holders;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;

import app.ui.Browser;

import com.brinobex.home_charging.R;

import kotlin.jvm.internal.Intrinsics;

public final class OpenAppStoreListener implements DialogInterface.OnClickListener {
    public final ItemClickAction parent;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = this.parent.holder.context;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Intrinsics.checkNotNullParameter(context, "appContext");
        Resources resources = context.getResources();
        context.getPackageName();
        // The link is a string resource, so it can vary by locale or resource configuration
        // without any code change.
        String string = resources.getString(R.string.app_store_link);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(res)");
        Intent intent = Browser.createBrowserIntent(context, string);
        Intrinsics.checkNotNullExpressionValue(intent, "Browser.open(appContext,…R.string.app_store_link))");
        context.startActivity(intent);
    }

    public OpenAppStoreListener(ItemClickAction parent) {
        this.parent = parent;
    }
}
