/*
 * Checks the card activation reminder under Robolectric in two tests. The first fires the alarm
 * set by setAlarm and checks the notification it posts and the screen its content intent opens,
 * with both extras carried through. The second logs in against the backend started by the class
 * rule, sets the same alarm, then walks from the remember screen through card scanning to adding a
 * card by number. It builds each next activity by hand from the recorded intent, waits for each
 * asynchronous screen change, and expects no alarm to remain once the card is added.
 */
package app.charge;

import static start.StartEvApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.AddChargeCardActivity;
import com.brinobex.presentation.mobile.activity.RememberActivationCardActivity;
import com.brinobex.presentation.mobile.activity.ScanChargeCardActivity;
import com.brinobex.presentation.mobile.receiver.ActivationCardReceiver;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPendingIntent;

import app.core.application.BaseApp;
import app.model.Email;
import start.StartEvApp;

/**
 * The card activation reminder: the alarm, set on ActivationCardReceiver as the registration sets
 * it, fires and its notification opens RememberActivationCardActivity with the alarm's request code,
 * whose button leads to activating the card, which cancels the alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivationReminderTest {

    /**
     * Shared by both tests; the second needs it to log in and to add the card.
     */
    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    /**
     * A PendingIntent is matched by request code and intent target, not by extras, so this alarm
     * can be cancelled through a PendingIntent built with code 42 for the same receiver.
     */
    private static AlarmManager setAlarm(Context context) {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, ActivationCardReceiver.class)
                .putExtra(ActivationCardReceiver.EXTRA_REQUEST_CODE, 42)
                .putExtra(ActivationCardReceiver.EXTRA_NOTIFICATION_REFERENCE, 7);
        // Set a minute ahead; the tests never wait for it but fire it through the shadow's
        // scheduled alarm.
        alarms.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60_000,
                PendingIntent.getBroadcast(context, 42, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return alarms;
    }

    @Test
    public void reminderAlarmPostsTheNotificationThatOpensTheRememberScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AlarmManager alarms = setAlarm(context);
        ShadowAlarmManager.ScheduledAlarm alarm = Shadows.shadowOf(alarms).getNextScheduledAlarm();
        // Sending the operation delivers the broadcast to ActivationCardReceiver as the alarm
        // would; idling the looper lets the receiver post its notification.
        alarm.operation.send();
        ShadowLooper.idleMainLooper();

        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification, the one expected from the receiver.
        Notification notification = Shadows.shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(context.getString(R.string.tokens_remember_notification_title),
                notification.extras.getString(Notification.EXTRA_TITLE));
        ShadowPendingIntent content = Shadows.shadowOf(notification.contentIntent);
        // The intent held by the notification's content PendingIntent, read without launching it.
        Intent opens = content.getSavedIntent();
        assertNotNull(opens.getComponent());
        assertEquals(RememberActivationCardActivity.class.getName(), opens.getComponent().getClassName());
        // Both extras default to 0 when absent, so a dropped extra fails these checks.
        assertEquals(42, opens.getIntExtra("extra_request_code", 0));
        assertEquals(7, opens.getIntExtra("extra_notification_reference", 0));
    }

    @Test
    public void theRememberScreenLeadsToActivatingTheCardWhichCancelsTheAlarm() throws Exception {
        // The login below blocks until done on the io scheduler, because adding a card goes to the
        // backend for the logged-in account.
        Context context = RuntimeEnvironment.getApplication();
        ((BaseApp) context).appComponent.login().login(new Email("driver@example.com"), "Secret123!")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
        // The alarm that activating the card must cancel.
        AlarmManager alarms = setAlarm(context);
        // Started the way the notification starts it, with the same two extras.
        RememberActivationCardActivity remember = Robolectric.buildActivity(RememberActivationCardActivity.class,
                new Intent(context, RememberActivationCardActivity.class).putExtra("extra_request_code", 42)
                        .putExtra("extra_notification_reference", 7)).setup().get();

        // Each screen only records the next intent; the test builds the next activity from it by
        // hand.
        remember.findViewById(R.id.remember_card_activate).performClick();
        Intent scanning = Shadows.shadowOf(remember).getNextStartedActivity();
        assertEquals(ScanChargeCardActivity.class.getName(), scanning.getComponent().getClassName());
        ScanChargeCardActivity scan = Robolectric.buildActivity(ScanChargeCardActivity.class, scanning).setup().get();
        scan.findViewById(R.id.scan_card_enter_number).performClick();
        // Adding the card is started for a result, so its intent comes from the for-result record.
        ShadowActivity.IntentForResult adding = Shadows.shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(AddChargeCardActivity.class.getName(), adding.intent.getComponent().getClassName());

        AddChargeCardActivity add = Robolectric.buildActivity(AddChargeCardActivity.class, adding.intent).setup().get();
        // The form's views appear after asynchronous work, so each step waits for its view before
        // using it.
        waitFor(() -> add.findViewById(R.id.card_number_input) != null);
        ((EditText) add.findViewById(R.id.card_number_input)).setText("NL-EVC-000789");
        // Next is tapped only once the number hint is visible.
        waitFor(() -> add.findViewById(R.id.card_number_hint) != null && add.findViewById(R.id.card_number_hint).getVisibility() == android.view.View.VISIBLE);
        add.findViewById(R.id.card_number_next).performClick();
        // The confirm control is a layout; its inner action view must be enabled before the click
        // is made.
        waitFor(() -> add.findViewById(R.id.payment_account_confirm) != null
                && add.findViewById(R.id.payment_account_confirm).findViewById(R.id.action).isEnabled());
        add.findViewById(R.id.payment_account_confirm).findViewById(R.id.action).performClick();

        // Finishing with RESULT_OK marks a successful add; by then the alarm from setAlarm must be
        // cancelled, so the manager has none left.
        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(add).getResultCode());
        assertNull(Shadows.shadowOf(alarms).getNextScheduledAlarm());
    }
}
