/*
 * Opens More from the bottom navigation and taps its second row to reach FAQ and legal. It then
 * clicks each link row and checks the browser intent that the click starts, and reads the version
 * row's title. The list() and shown() lookups follow whichever fragment the nav host is showing at
 * that moment.
 */
package com.brinobex.presentation.hc.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.faq_legal.HcFaqsLegalFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * FAQ and legal, opened from the More tab: each of its four links opens its page in the browser,
 * and the app version shows under them.
 */
@Config(instrumentedPackages = "sandbox.hc.faq")
public class HcFaqsLegalFragmentTest extends ChargeTokensTabFixture {

    /**
     * Returns null until the nav host's current fragment has a view, so the waits can poll it
     * safely.
     */
    private Fragment shown() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown != null && shown.getView() != null ? shown : null;
    }

    /**
     * Dereferences shown() without a check, so it is only called after shown() has matched a
     * fragment type.
     */
    private RecyclerView list() {
        return shown().getView().findViewById(R.id.list);
    }

    @Test
    public void theFourLinksOpenTheBrowserAndTheAppVersionShows() throws Exception {
        CalmeLioMainActivity.getBinding(activity).bottomNavigation.setSelectedItemId(R.id.hc_more);
        // Short-circuiting puts the fragment check before list() is touched, and More has three
        // rows.
        await(() -> shown() instanceof HcMoreFragment && list().getChildCount() == 3);
        list().getChildAt(1).performClick();
        await(() -> shown() instanceof HcFaqsLegalFragment && list().getChildCount() == 9);

        int[] urls = {R.string.hc_faqs_legal_faqs_url, R.string.hc_faqs_legal_about_url,
                R.string.hc_faqs_legal_privacy_url, R.string.hc_faqs_legal_terms_url};
        // Link rows sit at even positions: link 0 is row 0 and link 3 is row 6, and the urls array
        // is in that order.
        for (int link = 0; link < 4; link++) {
            list().getChildAt(2 * link).performClick();
            // getNextStartedActivity takes the intent off the queue, so each pass reads the one
            // its own click started.
            Intent browser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(activity.getString(urls[link]), browser.getDataString());
        }
        // Row 8, the ninth, carries the version, formatted into the string with 1.0.0.
        assertEquals(activity.getString(R.string.hc_faqs_legal_app_version, "1.0.0"),
                ((TextView) list().getChildAt(8).findViewById(R.id.txt_title)).getText().toString());
    }
}
