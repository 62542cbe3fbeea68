package app.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.RememberActivationCardActivity;
import com.brinobex.presentation.mobile.receiver.ActivationCardReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPendingIntent;

/**
 * The card activation reminder: the alarm, set on ActivationCardReceiver as the registration sets
 * it, fires and its notification opens RememberActivationCardActivity with the alarm's request code.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivationReminderTest {

    @Test
    public void reminderAlarmPostsTheNotificationThatOpensTheRememberScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, ActivationCardReceiver.class)
                .putExtra(ActivationCardReceiver.EXTRA_REQUEST_CODE, 42)
                .putExtra(ActivationCardReceiver.EXTRA_NOTIFICATION_REFERENCE, 7);
        alarms.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60_000,
                PendingIntent.getBroadcast(context, 42, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        ShadowAlarmManager.ScheduledAlarm alarm = Shadows.shadowOf(alarms).getNextScheduledAlarm();
        alarm.operation.send();
        ShadowLooper.idleMainLooper();

        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = Shadows.shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(context.getString(R.string.tokens_remember_notification_title),
                notification.extras.getString(Notification.EXTRA_TITLE));
        ShadowPendingIntent content = Shadows.shadowOf(notification.contentIntent);
        Intent opens = content.getSavedIntent();
        assertNotNull(opens.getComponent());
        assertEquals(RememberActivationCardActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(42, opens.getIntExtra("extra_request_code", 0));
        assertEquals(7, opens.getIntExtra("extra_notification_reference", 0));
    }
}
