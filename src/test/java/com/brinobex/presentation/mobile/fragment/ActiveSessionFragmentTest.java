package com.brinobex.presentation.mobile.fragment;

import static start.StartEvApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import android.widget.TextView;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.ActiveSessionActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.charging.domain.entity.payment.ChargeCard;
import app.core.application.BaseApp;
import app.core.domain.common.Result;
import app.core.domain.usecase.StartSession;
import app.di.component.AppComponent;
import app.chargepoint.section.ActionButtonsView;
import app.model.Email;
import app.model.EvseId;
import app.model.SessionId;
import app.util.Optional;
import app.util.android.os.intent.IntentHelper;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Follows a running session on the active-session screen and stops it, through the real
 * Application and graph, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ActiveSessionFragmentTest {

    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    static AppComponent app() {
        return ((BaseApp) RuntimeEnvironment.getApplication()).appComponent;
    }

    /** Logs in and starts on the EVSE with the account's card through the start use case. */
    static SessionId start(String evse) throws InterruptedException {
        assertEquals(null, app().login().login(new Email("driver@example.com"), "Secret123!").subscribeOn(Schedulers.io()).blockingGet());
        ChargeCard card = app().sessionModule.chargeCards().chargeCards().blockingGet().get(0);
        // The answer comes on the main looper, which this thread runs.
        TestObserver<Result<StartSession.Result>> started = app().sessionModule.startSession().start(new EvseId(evse), card).test();
        waitFor(() -> started.valueCount() == 1);
        return ((StartSession.Result.Started) ((Result.Success<StartSession.Result>) started.values().get(0)).value).sessionId;
    }

    static ActiveSessionActivity open(SessionId session, String evse) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActiveSessionActivity.class);
        IntentHelper.put(intent.putExtra("com.brinobex.businessapp.extra.session_id", session.value),
                "com.brinobex.businessapp.extra.evse_id", new EvseId(evse));
        return Robolectric.buildActivity(ActiveSessionActivity.class, intent).setup().get();
    }

    /** What the view shows; "" while the list hasn't laid its row out. */
    static String text(ActiveSessionActivity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** The number a line shows, e.g. 50.03 of "Energy: 50.03 kWh". */
    static double number(ActiveSessionActivity activity, int id) {
        return Double.parseDouble(text(activity, id).replaceAll("[^0-9.]", ""));
    }

    /** The ActionButtonsView in the control container: its stop action. */
    static ActionButtonsView.ActionButton stopAction(ActiveSessionActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ActiveSessionFragment) {
                return ((ActiveSessionFragment) fragment).actionButtons.stopAction;
            }
        }
        throw new AssertionError("no session fragment");
    }

    static List<String> chargingEvents() {
        List<String> events = new ArrayList<>();
        for (String event : app().analytics.trackedEvents()) {
            if (event.startsWith("charging/")) {
                events.add(event);
            }
        }
        return events;
    }

    static View stopButton(ActiveSessionActivity activity) {
        return stopAction(activity).actionBinding.button;
    }

    /** A screen tall enough for the session list's rows under its map. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void showsTheRunningSessionAsItAdvancesAndStopsIt() throws Exception {
        SessionId session = start("NL*EVC*E2*1");
        ActiveSessionActivity activity = open(session, "NL*EVC*E2*1");
        waitFor(() -> text(activity, R.id.active_session_status).equals(activity.getString(R.string.active_session_charging)));
        // 50 kW for the seconds since the start.
        assertTrue(number(activity, R.id.active_session_energy) < 1);

        // The stand-in's session runs an hour longer; the screen shows it at its next refresh.
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("backend.url") + "stub/sessions/" + session.value + "/advance?minutes=60")
                .post(RequestBody.create(MediaType.get("application/json"), "{}")).build()).execute().close();
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        waitFor(() -> number(activity, R.id.active_session_energy) >= 50);
        assertTrue(number(activity, R.id.active_session_energy) < 51);
        // The SessionView: the time so far, where the session runs, with which card.
        waitFor(() -> text(activity, R.id.value_total_time).startsWith("1:0")
                && !text(activity, R.id.value_operator).isEmpty() && !text(activity, R.id.value_first_line).isEmpty());
        assertEquals("Harbour Lane", text(activity, R.id.value_operator));
        assertEquals("Havenstraat 12, Amsterdam", text(activity, R.id.value_address));
        assertEquals("Work card", text(activity, R.id.value_first_line));
        assertTrue(text(activity, R.id.active_session_cost).startsWith("Cost: EUR 17."));

        stopButton(activity).performClick();
        waitFor(() -> text(activity, R.id.active_session_status).equals(activity.getString(R.string.active_session_stopped)));
        assertFalse(stopAction(activity).visible);
        // Charging analytics (ChargingViewModel) track the stop; the first status is never tracked.
        assertEquals(Arrays.asList("charging/stop_success"), chargingEvents());
        // A stopped session's times in full: its end too.
        waitFor(() -> activity.findViewById(R.id.value_ended_at) != null);
        assertEquals("stopped", app().sessionModule.apiEndpoint.activeSession(session.value).blockingGet().state.status);
        assertEquals(Optional.None.INSTANCE, app().sessionModule.currentSession.observeSessionId().blockingFirst());
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = Shadows.shadowOf(manager).getNotification(-1);
        assertEquals(activity.getString(R.string.CS_SESSION_STOPPED_MESSAGE_2), posted.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void impossibleStopShowsItsMessage() throws Exception {
        SessionId first = start("NL*EVC*E1*1");
        ActiveSessionActivity running = open(first, "NL*EVC*E1*1");
        waitFor(() -> stopAction(running).visible);
        // Stopped elsewhere meanwhile: the backend can't stop it again.
        app().sessionModule.apiEndpoint.stopSession(first.value).blockingGet();
        stopButton(running).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(running.getString(R.string.active_session_stop_not_possible),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(stopAction(running).visible);
    }
}
