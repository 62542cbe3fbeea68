/*
 * Drives the More tab of the main activity built by ChargeTokensTabFixture. It logs in again to
 * read the access token, checks the titles of the first two rows, then twice opens management and
 * returns with the toolbar's up button. Finally it taps the third row and checks that
 * AddAccountActivity is started for result and that the backend stops accepting the token. The
 * helpers read the navigation host's primary fragment, and they hand back the More fragment's list
 * only once that fragment has a view.
 */
package com.brinobex.presentation.hc.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.access_preferences.HcChargePointManagementFragment;
import com.brinobex.presentation.mobile.activity.AddAccountActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.core.application.BaseApp;
import app.di.component.AppComponent;
import app.model.Email;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import start.StartEvApp;

/**
 * The More tab, logged in on the backend with the charge point connected: its rows, and log out,
 * which revokes the token on the backend and turns the app to its logged-out state; back from a
 * row's screen, the rows show once and still work.
 */
@Config(instrumentedPackages = "sandbox.hc.more")
public class HcMoreFragmentTest extends ChargeTokensTabFixture {

    /**
     * Set up once for this class by StartEvApp.backend(); customerCode reaches it through the
     * backend.url property.
     */
    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    /**
     * Unlike more(), returns the primary navigation fragment even before its view exists, which is
     * enough for the instanceof wait on the management screen.
     */
    private Fragment shown() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private HcMoreFragment more() {
        Fragment shown = shown();
        // null until the shown fragment is an HcMoreFragment whose view is created; the await
        // conditions check this before calling menu().
        return shown instanceof HcMoreFragment && shown.getView() != null ? (HcMoreFragment) shown : null;
    }

    private RecyclerView menu() {
        // Reads the list through the fragment's binding, so it throws if more() is null.
        return more().binding.list;
    }

    @Test
    public void listsItsRowsAndLogsOutOnTheBackendAndInTheApp() throws Exception {
        AppComponent app = ((BaseApp) RuntimeEnvironment.getApplication()).appComponent;
        // Logs in on an io thread and blocks until it completes, so the token read next is the
        // session whose revocation the last wait checks.
        app.login().login(new Email("driver@example.com"), "Secret123!")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
        String token = app.tokenStore.get().accessToken;

        CalmeLioMainActivity.getBinding(activity).bottomNavigation.setSelectedItemId(R.id.hc_more);
        // Three child rows: management at 0, FAQ at 1 and log out at 2, as the clicks below use
        // them.
        await(() -> more() != null && menu().getChildCount() == 3);
        assertEquals(activity.getString(R.string.hc_charge_point_management),
                ((TextView) menu().getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
        assertEquals(activity.getString(R.string.hc_faq),
                ((TextView) menu().getChildAt(1).findViewById(R.id.txt_title)).getText().toString());

        // Back from management with the up arrow, the rows show once and still open their screens.
        for (int trip = 0; trip < 2; trip++) {
            // checkedPerformClick throws when the row is not shown or not enabled, where
            // performClick would not.
            shadowOf(menu().getChildAt(0)).checkedPerformClick();
            await(() -> shown() instanceof HcChargePointManagementFragment);
            Toolbar bar = shown().requireView().findViewById(R.id.app_bar);
            // Every ImageButton child of the toolbar is clicked, which reaches the up button
            // without an id.
            for (int i = 0; i < bar.getChildCount(); i++) {
                if (bar.getChildAt(i) instanceof ImageButton) {
                    shadowOf(bar.getChildAt(i)).checkedPerformClick();
                }
            }
            // Exactly three rows after each return; a duplicated list would raise the count and
            // make this wait time out.
            await(() -> more() != null && menu().getChildCount() == 3);
        }

        shadowOf(menu().getChildAt(2)).checkedPerformClick();
        ShadowActivity shadow = shadowOf(activity);
        // Waits until the shadow has recorded an activity started for result before taking it off
        // the queue.
        await(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(AddAccountActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(110, started.requestCode);
        // Polls until the token taken before logout is refused with 401, since the revocation
        // finishes on a worker thread.
        await(() -> customerCode(token) == 401);
    }

    /** The backend's answer to the token, which the logout revokes on a worker thread. */
    private static int customerCode(String token) {
        // Sends a GET with the token as a Bearer header. The URL is the backend.url property with
        // the path appended directly, so that property must end with a slash. Try-with-resources
        // closes the response.
        try (okhttp3.Response customer = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("backend.url") + "auth/customer").header("Authorization", "Bearer " + token).build()).execute()) {
            return customer.code();
        } catch (java.io.IOException e) {
            // Rethrown unchecked, so callers such as the await lambda need no throws clause.
            throw new java.io.UncheckedIOException(e);
        }
    }
}
