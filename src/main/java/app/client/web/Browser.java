package app.client.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Intents that open a link in the browser (or the app that handles its scheme).
 */
public final class Browser {

    private Browser() {
    }

    /** A VIEW intent for url that tells the browser which app opened it. */
    public static Intent open(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra(android.provider.Browser.EXTRA_APPLICATION_ID, context.getPackageName());
        return intent;
    }
}
