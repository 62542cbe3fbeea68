/*
 * Runs the start screen through the app's component and real activities. Each test logs in or out
 * through the app's own use cases and opens StartSessionActivity for an EVSE id. It then taps
 * start or answers the login screen with a result. Helpers fetch the component, log in, open the
 * screen until a charge card is chosen and tap start through the action buttons. Results are read
 * from the next started activity, the session endpoint, the current-session store, the
 * notification manager and the latest dialog.
 */
package app.charging.flow;

import static start.StartEvApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.ActiveSessionActivity;
import com.brinobex.presentation.mobile.activity.AddAccountActivity;
import com.brinobex.presentation.mobile.activity.StartSessionActivity;
import com.brinobex.data.backend.model.SessionBackendEntity;
import com.brinobex.data.backend.request.StartSessionBody;

import java.util.List;

import app.account.usecase.LogoutUseCase;
import app.core.application.BaseApp;
import app.di.component.AppComponent;
import app.model.Email;
import app.model.EvseId;
import app.model.SessionId;
import app.util.Optional;
import app.util.android.os.intent.IntentHelper;
import io.reactivex.schedulers.Schedulers;
import start.StartEvApp;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts a charge session from the start screen, through the real Application and graph, against
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartChargingTest {

    /**
     * As a class rule its before and after steps run once around the whole class, not per test.
     */
    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    static AppComponent app() {
        return ((BaseApp) RuntimeEnvironment.getApplication()).appComponent;
    }

    static void logIn() {
        // The blocking result of login must be null, so any value it yields fails here;
        // subscribeOn(io) keeps the wait off the test thread.
        assertEquals(null, app().login().login(new Email("driver@example.com"), "Secret123!").subscribeOn(Schedulers.io()).blockingGet());
    }

    static StartSessionActivity open(String evse) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartSessionActivity.class);
        // The EVSE id is stored under extra.evse through IntentHelper before the activity is
        // built.
        IntentHelper.put(intent, "extra.evse", new EvseId(evse));
        StartSessionActivity activity = Robolectric.buildActivity(StartSessionActivity.class, intent).setup().get();
        // The screen counts as ready once its presenter has chosen a charge card.
        waitFor(() -> activity.presenter.selectedChargeCard != null);
        return activity;
    }

    /** Taps the start button of the ActionButtonsView, shown in the screen's actions. */
    static void tapStart(StartSessionActivity activity) {
        // The start action's view must sit directly in the screen's actions container before its
        // button is clicked.
        assertTrue(activity.actionButtons.startAction.actionView.getParent() == activity.binding.actions);
        activity.actionButtons.startAction.actionBinding.button.performClick();
    }

    @Test
    public void startOnConnectorRunsSessionForCardAndOpensActiveSession() throws Exception {
        logIn();
        // For this EVSE the chosen card is named Work card.
        StartSessionActivity activity = open("NL*EVC*E1*1");
        assertEquals("Work card", activity.presenter.selectedChargeCard.name);

        tapStart(activity);
        // A started session finishes the start screen, and the next activity is the active session
        // screen carrying the session id and EVSE id.
        waitFor(activity::isFinishing);

        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ActiveSessionActivity.class.getName(), next.getComponent().getClassName());
        String id = next.getStringExtra("com.brinobex.businessapp.extra.session_id");
        assertEquals("NL*EVC*E1*1", ((EvseId) IntentHelper.get(next, "com.brinobex.businessapp.extra.evse_id")).value);
        // The endpoint lists exactly one running session: the id handed to the next screen, on the
        // same EVSE, with status started.
        List<SessionBackendEntity> running = app().sessionModule.apiEndpoint.activeSessions("NL-EVC-000123").blockingGet();
        assertEquals(1, running.size());
        assertEquals(id, running.get(0).id);
        assertEquals("NL*EVC*E1*1", running.get(0).evseId);
        assertEquals("started", running.get(0).state.status);
        // The current-session store holds the same id.
        assertEquals(new Optional.Some<>(new SessionId(id)), app().sessionModule.currentSession.observeSessionId().blockingFirst());
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification posted with id -1 carries the session-started text.
        assertEquals(activity.getString(R.string.CS_SESSION_STARTED_MESSAGE_2),
                Shadows.shadowOf(manager).getNotification(-1).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void startOnABusyConnectorShowsTheCodesErrorDialog() throws Exception {
        logIn();
        // A session on E3 is started straight through the endpoint with another ema id, so the
        // connector is busy when the test's own start arrives.
        app().sessionModule.apiEndpoint.startSession(body("NL*EVC*E3*1")).blockingGet();
        StartSessionActivity activity = open("NL*EVC*E3*1");

        tapStart(activity);
        // Even here the start screen finishes; the error dialog shows on the active session
        // screen, so that activity is built from the next intent.
        waitFor(activity::isFinishing);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        ActiveSessionActivity session = Robolectric.buildActivity(ActiveSessionActivity.class, next).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(session.getString(R.string.error_evse_in_use), message.getText().toString());
    }

    static StartSessionBody body(String evse) {
        // A start request for the given EVSE with a fixed ema id.
        StartSessionBody body = new StartSessionBody();
        body.evseId = evse;
        body.emaId = "NL-EVC-000456";
        return body;
    }

    @Test
    public void loggedOutStartLogsInFirstThenOffersTheCards() throws Exception {
        // Logs out first; onErrorComplete lets the step pass even when no one is logged in, and
        // the screen then opens add account.
        new LogoutUseCase(app().authEndpoint, app().tokenStore).observable().onErrorComplete().blockingAwait();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartSessionActivity.class);
        IntentHelper.put(intent, "extra.evse", new EvseId("NL*EVC*E2*1"));
        StartSessionActivity activity = Robolectric.buildActivity(StartSessionActivity.class, intent).setup().get();

        Intent login = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AddAccountActivity.class.getName(), login.getComponent().getClassName());
        logIn();
        // Logs in behind the login screen and then delivers RESULT_OK as if it returned; the
        // screen then loads cards and picks Work card.
        Shadows.shadowOf(activity).receiveResult(login, Activity.RESULT_OK, null);
        waitFor(() -> activity.presenter.selectedChargeCard != null);
        assertEquals("Work card", activity.presenter.selectedChargeCard.name);
    }

    @Test
    public void loginWithoutACardAsksToRegisterOneAndLeavesTheStartScreen() throws Exception {
        new LogoutUseCase(app().authEndpoint, app().tokenStore).observable().onErrorComplete().blockingAwait();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartSessionActivity.class);
        IntentHelper.put(intent, "extra.evse", new EvseId("NL*EVC*E2*1"));
        StartSessionActivity activity = Robolectric.buildActivity(StartSessionActivity.class, intent).setup().get();

        Intent login = Shadows.shadowOf(activity).getNextStartedActivity();
        // This account has no charge card, so after login the screen asks to register one.
        assertEquals(null, app().login().login(new Email("fresh@example.com"), "Secret123!").subscribeOn(Schedulers.io()).blockingGet());
        Shadows.shadowOf(activity).receiveResult(login, Activity.RESULT_OK, null);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.register_a_charge_card), message.getText().toString());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button declines, and the start screen finishes.
        waitFor(activity::isFinishing);
    }

    @Test
    public void loggedOutStartWhoseLoginIsCancelledLeavesTheStartScreen() throws Exception {
        new LogoutUseCase(app().authEndpoint, app().tokenStore).observable().onErrorComplete().blockingAwait();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartSessionActivity.class);
        IntentHelper.put(intent, "extra.evse", new EvseId("NL*EVC*E2*1"));
        StartSessionActivity activity = Robolectric.buildActivity(StartSessionActivity.class, intent).setup().get();

        Intent login = Shadows.shadowOf(activity).getNextStartedActivity();
        // The login is opened with source value 1, not the default 0 the read falls back to.
        assertEquals(1, login.getIntExtra("com.brinobex.presentation.mobile.activity.EXTRA_SOURCE", 0));
        // Cancelling the login finishes the start screen with no card chosen.
        Shadows.shadowOf(activity).receiveResult(login, Activity.RESULT_CANCELED, null);
        waitFor(activity::isFinishing);
        assertEquals(null, activity.presenter.selectedChargeCard);
    }

    @Test
    public void startTheBackendRefusesShowsRejectionAndStays() throws Exception {
        logIn();
        // An EVSE id whose start the backend refuses.
        StartSessionActivity activity = open("NL*EVC*NOPE");

        tapStart(activity);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.start_session_rejected), message.getText().toString());
        // After a rejection the screen stays open and the start button stays clickable, so the
        // user can try again.
        assertFalse(activity.isFinishing());
        assertTrue(activity.actionButtons.startAction.actionBinding.button.isClickable());
    }
}
