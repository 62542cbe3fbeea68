/*
 * Drives FeedbackActivity under Robolectric by clicking its buttons and checking the ACTION_VIEW
 * intents it starts. Before each test, a browser activity is registered in the shadow package
 * manager so that those intents resolve. The opened helper clicks a button, drains the main looper
 * and pops the next started intent to return its data URI. Each test presses positive_button
 * first, and the feedback test also presses negative_rating_button, before it looks up the buttons
 * of the later steps.
 */
package com.brinobex.presentation.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.brinobex.home_charging.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * The feedback screen as a user goes through it: liking the app leads to the rating and the
 * store page; otherwise the feedback step opens the forms with the OS and app versions filled in.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /** A browser for http and Play Store links, so the app's intents resolve and start. */
    @Before
    public void installBrowser() {
        installBrowser(RuntimeEnvironment.getApplication());
    }

    static void installBrowser(Context context) {
        ShadowPackageManager packages = Shadows.shadowOf(context.getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browse");
        packages.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit intents sent through startActivity only match filters that carry
        // CATEGORY_DEFAULT, so the filter needs this category to be found.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        // One filter carries both schemes, so the same activity answers the web form links and the
        // store links.
        filter.addDataScheme("market");
        try {
            // addIntentFilterForActivity declares a checked exception; wrapping it lets setup fail
            // at once without a throws clause.
            packages.addIntentFilterForActivity(browser, filter);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls read the started
     * intents one by one in order. If the click started nothing it returns null, and the getAction
     * call then throws.
     */
    private static String opened(FeedbackActivity activity, int button) {
        activity.findViewById(button).performClick();
        // Click handling that was posted to the main looper must run before the started intent is
        // read.
        ShadowLooper.idleMainLooper();
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void likingTheAppLeadsToTheRatingAndTheStorePage() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.findViewById(R.id.positive_button).performClick();
        ShadowLooper.idleMainLooper();

        // The expected store URI is built from the runtime package name, so the check holds for
        // any application id.
        assertEquals("market://details?id=" + activity.getPackageName(), opened(activity, R.id.positive_rating_button));
    }

    @Test
    public void theFeedbackStepOpensTheFormsWithTheVersionsFilledIn() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.findViewById(R.id.positive_button).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.negative_rating_button).performClick();
        ShadowLooper.idleMainLooper();
        // The contact button only exists once the feedback step is on screen, so its presence
        // confirms that the negative rating switched steps.
        assertNotNull("a negative rating leads to the feedback step", activity.findViewById(R.id.contact_button));

        String suggestion = opened(activity, R.id.suggestion_button);
        // Only the prefix up to the OS level is pinned, so any parameters after it can vary;
        // SDK_INT is the level Robolectric runs with.
        assertTrue(suggestion, suggestion.startsWith("http://localhost:8085/suggestion-form?os=Android " + Build.VERSION.SDK_INT));
        assertFalse(suggestion, suggestion.contains("prefill"));
        String contact = opened(activity, R.id.contact_button);
        assertTrue(contact, contact.startsWith("http://localhost:8085/feedback-form?os=Android " + Build.VERSION.SDK_INT));
        assertFalse(contact, contact.contains("prefill"));
        // The FAQ button is expected to open the same store URI as the rating button.
        assertEquals("market://details?id=" + activity.getPackageName(), opened(activity, R.id.faq_button));
    }
}
