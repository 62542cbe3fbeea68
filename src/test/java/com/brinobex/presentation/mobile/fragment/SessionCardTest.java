/*
 * Follows the main screen's session card through a real MainActivity, polling the card's button
 * text with waitFor while the main looper advances. Sessions are started on the backend with
 * ActiveSessionFragmentTest.start before the activity is built. The first test moves the session
 * an hour ahead over HTTP and idles the looper until the periodic refresh shows it. It then stops
 * the session through the app's own API endpoint and checks the stopped card and its later hiding.
 * The second test starts the same EVSE twice, and the second start is rejected as in use; it
 * checks the error dialog and that the current session is cleared once the dialog is dismissed.
 */
package com.brinobex.presentation.mobile.fragment;

import static start.StartEvApp.waitFor;
import static com.brinobex.presentation.mobile.fragment.ActiveSessionFragmentTest.app;
import static com.brinobex.presentation.mobile.fragment.ActiveSessionFragmentTest.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.ActiveSessionActivity;
import com.brinobex.presentation.mobile.activity.MainActivity;

import java.util.concurrent.TimeUnit;

import app.model.SessionId;
import app.util.Optional;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import start.StartEvApp;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main screen's session card (the SessionCardView, ViewStateMapper and
 * ActionPresenter) follows the current session through the real Application and graph, against
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionCardTest {

    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    /**
     * Returns an empty string while the card has no button child, so polling conditions can
     * compare text without a null check; the stopped card has no button.
     */
    static String cardText(MainActivity main) {
        TextView text = main.findViewById(R.id.session_card).findViewById(R.id.button);
        return text == null ? "" : text.getText().toString();
    }

    @Test
    public void showsTheRunningSessionRefreshedUntilItStopsThenHides() throws Exception {
        // Started before MainActivity exists, so the card finds a running session on its first
        // load, with elapsed time 0:00.
        SessionId session = start("NL*EVC*E2*1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View card = main.findViewById(R.id.session_card);
        waitFor(() -> cardText(main).equals("Charging · 0:00"));
        assertEquals(View.VISIBLE, card.getVisibility());

        // The stand-in's session runs an hour longer; the card shows it at its next refresh.
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("backend.url") + "stub/sessions/" + session.value + "/advance?minutes=60")
                .post(RequestBody.create(MediaType.get("application/json"), "{}")).build()).execute().close();
        // Thirty seconds of looper time let the card's periodic refresh run and fetch the advanced
        // session, shown as 1:00, one hour and zero minutes.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        waitFor(() -> cardText(main).equals("Charging · 1:00"));

        // Tapping the button opens ActiveSessionActivity with the session id under the session_id
        // extra.
        card.findViewById(R.id.button).performClick();
        Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ActiveSessionActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(session.value, opened.getStringExtra("com.brinobex.businessapp.extra.session_id"));

        // Stopped elsewhere: the stopped card, hidden a few seconds later.
        app().sessionModule.apiEndpoint.stopSession(session.value).blockingGet();
        // Rx counts periodic ticks from their start on the wall clock, which stands still here:
        // the next poll is due at 90 s of the looper's time.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        // The stopped card drops the button for a plain text child showing the stopped message,
        // while the card itself stays visible.
        waitFor(() -> card.findViewById(R.id.button) == null && card.getVisibility() == View.VISIBLE
                && ((TextView) ((android.view.ViewGroup) card).getChildAt(0)).getText().toString().equals(main.getString(R.string.active_session_stopped)));
        // Five more seconds of looper time are enough for the stopped card to become GONE.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        waitFor(() -> card.getVisibility() == View.GONE);
    }

    @Test
    public void aRejectedSessionShowsWhyAndIsNoLongerFollowed() throws Exception {
        // The second start on the same EVSE is the one rejected, with the EVSE-in-use error.
        start("NL*EVC*E1*1");
        start("NL*EVC*E1*1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.error_evse_in_use),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // A rejected session never shows the card.
        assertEquals(View.GONE, main.findViewById(R.id.session_card).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once the dialog is acknowledged the current session id becomes None, so the app no
        // longer follows that session.
        waitFor(() -> app().sessionModule.currentSession.observeSessionId().blockingFirst() == Optional.None.INSTANCE);
    }
}
