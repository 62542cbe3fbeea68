/*
 * Follows charge point 101 and lets the follow run out, then runs the follower's check. This has
 * to post the subscription notification and stop the follow. The test takes the intent saved in
 * the notification's first action and runs it through the extend service. That must restart the
 * follow and remove the notification. Every object comes from the real Application's graph, and
 * the location data comes from the backend the class rule starts.
 */
package app.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.service.ExtendSubscriptionService;

import app.core.application.BaseApp;
import app.di.component.AppComponent;
import app.mapper.LocationDetailsMapper;
import app.model.AvaId;
import start.StartEvApp;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * A follow that runs out posts the subscription notification; its action extends the follow by the
 * notification's 30 minutes, through the real Application, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtendSubscriptionTest {

    /**
     * The class rule starts the backend once for the whole class, before the station endpoint is
     * asked for location 101.
     */
    @ClassRule
    public static final ExternalResource backend = StartEvApp.backend();

    @Test
    public void expiredFollowPostsTheExtendNotificationWhoseActionFollowsAgain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppComponent app = ((BaseApp) context).appComponent;
        ChargePointFollower follower = app.chargePointFollower;
        // The location is fetched and mapped the way the app does it, so the follow holds the same
        // details the notification later shows, such as the title.
        follower.follow(new LocationDetailsMapper().map(app.stationEndPoint.location(101).blockingGet()), 1);
        // The sleep lets the short follow run out before check() runs.
        Thread.sleep(5);
        // check() is what detects the expired follow, drops it and posts the notification.
        // Blocking on it makes both results visible at once.
        follower.check().blockingAwait();
        assertFalse(follower.isFollowing(new AvaId(101)));

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Index 0 assumes this is the only notification posted in the test.
        Notification posted = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Station Square", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(context.getString(R.string.subscription_expired_message_short), posted.extras.getString(Notification.EXTRA_TEXT));

        // The shadow hands back the intent stored in the action's PendingIntent. Feeding it
        // straight to the IntentService runs the same code a tap on the action would start.
        Intent extend = Shadows.shadowOf(posted.actions[0].actionIntent).getSavedIntent();
        Robolectric.buildIntentService(ExtendSubscriptionService.class, extend).handleIntent();
        assertTrue(follower.isFollowing(new AvaId(101)));
        // An empty list shows that handling the action also cancels the notification.
        assertEquals(0, Shadows.shadowOf(manager).getAllNotifications().size());
    }
}
