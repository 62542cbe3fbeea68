package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Browser intents under the name the token rows import; app.client.web.Browser makes them.
 */
public final class Browser {

    private Browser() {
    }

    /** A VIEW intent that opens url. */
    public static Intent createBrowserIntent(Context context, String url) {
        return app.client.web.Browser.open(context, url);
    }
}
