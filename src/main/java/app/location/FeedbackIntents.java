/*
 * Builds browser intents for the app's feedback form, store listing and terms page, all from one
 * Context captured at construction. The constructor reads resources and package name once from
 * that context. buildFeedbackIntent fills the form URL's version placeholders before handing it to
 * Browser.open, and getMarketIntent and getTermsIntent pass their own URLs to the same call.
 */
package app.location;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;

import app.client.web.Browser;

import com.brinobex.home_charging.R;

import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackIntents {

    public final Context context;
    /** The context, by the name the feedback screen reads it. */
    public final Context appContext;
    public final Resources resources;
    public final String packageName;

    public final Intent buildFeedbackIntent() {
        // Example: SDK 33 with release "13" gives "Android 33 (13)"; Locale.US keeps the digits
        // ASCII whatever the device locale is.
        String osDescription =
                String.format(
                        Locale.US,
                        "Android %d (%s)",
                        Build.VERSION.SDK_INT,
                        Build.VERSION.RELEASE);

        // Stays empty if the package lookup fails, so the app placeholder is then replaced by
        // nothing rather than left in the URL.
        String appVersion = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // Version code then name, e.g. code 42 and name "2.1" give "42 (2.1)".
            appVersion =
                    String.format(
                            Locale.US,
                            "%d (%s)",
                            packageInfo.versionCode,
                            packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException ignore) {
            // version stays empty
        }

        String feedbackFormUrl = resources.getString(R.string.negative_feedback_form_url);

        // fill the form's prefill placeholders with the OS and app versions
        feedbackFormUrl = Pattern.compile("prefill\\+with\\+OS\\+version").matcher(feedbackFormUrl).replaceAll(osDescription);
        // The plus signs are escaped so each pattern matches a literal '+'-joined placeholder;
        // every occurrence is replaced, and a URL without the placeholder comes back unchanged.
        feedbackFormUrl = Pattern.compile("prefill\\+with\\+app\\+version").matcher(feedbackFormUrl).replaceAll(appVersion);

        return Browser.open(context, feedbackFormUrl);
    }

    /**
     * Resources and package name are read once here, so every later call uses this context's
     * values.
     */
    public FeedbackIntents(Context appContext) {
        this.context = appContext;
        this.appContext = appContext;
        this.resources = context.getResources();
        this.packageName = context.getPackageName();
    }

    public final String getString(int res) {
        String string = resources.getString(res);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(res)");
        return string;
    }

    public final Intent getMarketIntent() {
        // Store listing for this app's own package, opened through the market scheme.
        Intent createBrowserIntent = Browser.open(context, "market://details?id=" + packageName);
        Intrinsics.checkNotNullExpressionValue(createBrowserIntent, "Browser.open(appContext,…details?id=$packageName\")");
        return createBrowserIntent;
    }

    public final Intent getTermsIntent() {
        Intent createBrowserIntent = Browser.open(context, getString(R.string.terms_and_conditions_link));
        Intrinsics.checkNotNullExpressionValue(createBrowserIntent, "Browser.open(appContext,…rms_and_conditions_link))");
        return createBrowserIntent;
    }
}
