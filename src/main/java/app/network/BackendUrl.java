package app.network;

import android.content.Context;

/**
 * The backend's base URL: the system property {@code backend.url} when set, else the string
 * resource {@code backend_base_url} (res/values/backend.xml).
 */
public final class BackendUrl {

    private BackendUrl() {}

    public static String of(Context context) {
        return System.getProperty("backend.url", context.getString(com.brinobex.home_charging.R.string.backend_base_url));
    }
}
