/*
 * Turns charging-session, charge-point, subscription and card-reminder events into Android
 * status-bar notifications. Each public show method wraps its event in a small Function0 supplier,
 * invokes it at once, and posts the result through the shared NotificationManager. Charge-point
 * and subscription notifications use the integer value of a MarkerKey built from the charge point
 * id in three places: the notification id, the request code of the action PendingIntents, and the
 * request code of the content PendingIntent. Their action suppliers run only while the
 * notification supplier builds, so every PendingIntent is created at posting time. Session and
 * reminder notifications share the fixed id -1.
 */
package app.chargepoint.section;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.core.app.NotificationCompat;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.MainActivity;
import com.brinobex.presentation.mobile.activity.RememberActivationCardActivity;
import com.brinobex.presentation.mobile.service.ExtendSubscriptionService;
import com.brinobex.presentation.mobile.service.NavigateService;
import com.brinobex.presentation.mobile.service.StopFollowingService;

import app.feedback.reports.NotificationSink;
import app.flow.events.ChargePointUpdate;
import app.flow.events.SessionUpdate;
import app.flow.events.SubscriptionEvent;
import app.location.MarkerKey;
import app.model.AvaId;
import app.domain.model.GeoPoint;
import app.notifications.NotificationChannels;
import app.util.IntentExtensions;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ChargingNotifier implements NotificationSink {
    public final Context context;
    public final NotificationManager notificationManager;
    public final NotificationChannels channels;
    /**
     * Taken from the context once in the constructor; every supplier reads strings through this
     * field or through context.
     */
    public final Resources resources;

    @Override
    public void showSessionNotification(SessionUpdate update) {
        Function0<Notification> supplier = new SessionNotificationSupplier(update);
        // Session and remember-card notifications both post under id -1 with no tag, so a newer
        // one of either kind replaces the older one on screen instead of stacking.
        notificationManager.notify(-1, supplier.invoke());
    }

    @Override
    public void showChargePointNotification(ChargePointUpdate update) {
        // Charge-point notifications post under this key's value, so repeated updates for the same
        // charge point replace each other, while different charge points each keep their own
        // notification.
        MarkerKey.StationKey markerKey = new MarkerKey.StationKey(update.chargePointId);

        Function0<PendingIntent> stopFollowing = new StopFollowingIntentSupplier(markerKey, update);
        Function0<PendingIntent> navigate = new NavigateIntentSupplier(markerKey, update);
        // The two action suppliers go in uninvoked; ChargePointNotificationSupplier.invoke calls
        // them while it builds the actions.
        Function0<Notification> supplier = new ChargePointNotificationSupplier(markerKey, update, stopFollowing, navigate);

        notificationManager.notify(markerKey.value, supplier.invoke());
    }

    /**
     * Builds a notification for a session-state change on the charge-token channel, with a tap
     * that opens MainActivity.
     */
    private final class SessionNotificationSupplier implements Function0<Notification> {
        SessionNotificationSupplier(SessionUpdate update) {
            this.update = update;
        }

        @Override
        public Notification invoke() {
            // Message for the reported session state
            int messageResId;
            // The message is picked by enum ordinal, not by constant name, so it relies on the
            // declaration order of the state enum: reordering the constants would silently swap
            // messages. For example, ordinal 2 gives the session-stopped text.
            switch (update.state.ordinal()) {
                case 0:
                    messageResId = R.string.CS_BATTERY_FULL_MESSAGE;
                    break;
                case 1:
                    messageResId = R.string.CS_SESSION_STARTED_MESSAGE_2;
                    break;
                case 2:
                    messageResId = R.string.CS_SESSION_STOPPED_MESSAGE_2;
                    break;
                case 3:
                    messageResId = R.string.CS_CABLE_REMOVED_MESSAGE;
                    break;
                default:
                    // Reached only if the enum gains a constant past ordinal 3; posting then fails
                    // with this exception instead of showing a notification.
                    throw new NoWhenBranchMatchedException();
            }
            String message = resources.getString(messageResId);

            // The content PendingIntent uses request code 0 and FLAG_UPDATE_CURRENT, so every
            // session notification shares one PendingIntent to MainActivity, and each new post
            // refreshes it.
            Notification notification = new NotificationCompat.Builder(context, channels.chargeTokenChannelId)
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.ic_notification_status_bar)
                    .setContentTitle(resources.getString(R.string.app_name))
                    .setContentText(message)
                    .setContentIntent(PendingIntent.getActivity(
                            context,
                            0,
                            new Intent(context, MainActivity.class),
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                    ))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .build();

            return notification;
        }

        final SessionUpdate update;
    }

    /**
     * Builds a charge-point status notification on the location channel, with "stop following" and
     * "navigate" actions plus a tap that opens MainActivity for this charge point.
     */
    private final class ChargePointNotificationSupplier implements Function0<Notification> {
        ChargePointNotificationSupplier(MarkerKey markerKey, ChargePointUpdate update, Function0<PendingIntent> stopFollowing, Function0<PendingIntent> navigate) {
            this.markerKey = markerKey;
            this.update = update;
            this.stopFollowing = stopFollowing;
            this.navigate = navigate;
        }

        @Override
        public Notification invoke() {
            String name = update.name;

            // isBlank is true for an empty or whitespace-only name, so the app name becomes the
            // title in either case.
            if (StringsKt.isBlank(name)) {
                name = resources.getString(R.string.app_name);
            }

            // Message for the reported charge point status
            int messageResId;
            // As in the session case, the message depends on enum ordinal order. For example,
            // ordinal 1 gives the occupied text. Any ordinal above 3 throws.
            switch (update.status.ordinal()) {
                case 0:
                    messageResId = R.string.CP_STATUS_AVAILABLE_MESSAGE_NO_ADDRESS;
                    break;
                case 1:
                    messageResId = R.string.CP_STATUS_OCCUPIED_MESSAGE_NO_ADDRESS;
                    break;
                case 2:
                    messageResId = R.string.CP_STATUS_UNAVAILABLE_MESSAGE_NO_ADDRESS;
                    break;
                case 3:
                    messageResId = R.string.CP_STATUS_UNKNOWN_MESSAGE_NO_ADDRESS;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            String message = resources.getString(messageResId);

            // Three PendingIntents share the request code markerKey.value. They stay distinct
            // because the content intent is an activity intent and the two actions target
            // different service classes.
            Notification notification = new NotificationCompat.Builder(context, channels.locationChannelId)
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.ic_notification_status_bar)
                    .setContentTitle(name)
                    .setContentText(message)
                    .setContentIntent(buildContentIntent(ChargingNotifier.this, markerKey, update.chargePointId))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .addAction(
                            R.drawable.ic_notifications_off_24dp,
                            resources.getString(R.string.stop_following),
                            stopFollowing.invoke()
                    )
                    .addAction(
                            R.drawable.ic_near_me_24dp,
                            resources.getString(R.string.navigate),
                            navigate.invoke()
                    )
                    .build();

            return notification;
        }

        final MarkerKey markerKey;
        final ChargePointUpdate update;
        final Function0<PendingIntent> stopFollowing;
        final Function0<PendingIntent> navigate;

    }

    /**
     * Builds the service PendingIntent behind the "stop following" action. It passes the
     * notification id, so the service can tell which notification the action came from, and the
     * raw charge point id value.
     */
    private final class StopFollowingIntentSupplier implements Function0<PendingIntent> {
        StopFollowingIntentSupplier(MarkerKey markerKey, ChargePointUpdate update) {
            this.markerKey = markerKey;
            this.update = update;
        }

        @Override
        public PendingIntent invoke() {
            Intent intent = new Intent(context.getApplicationContext(), StopFollowingService.class)
                    .putExtra("extra_notification_id", markerKey.value)
                    .putExtra("charge_point_id", update.chargePointId.value);
            // FLAG_UPDATE_CURRENT means a later update for the same charge point rewrites the
            // extras of the existing PendingIntent instead of creating a second one.
            return PendingIntent.getService(
                    context,
                    markerKey.value,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        final MarkerKey markerKey;
        final ChargePointUpdate update;

    }

    /**
     * Builds the service PendingIntent behind the "navigate" action, carrying the charge point's
     * latitude and longitude taken from update.location at build time.
     */
    private final class NavigateIntentSupplier implements Function0<PendingIntent> {
        NavigateIntentSupplier(MarkerKey markerKey, ChargePointUpdate update) {
            this.markerKey = markerKey;
            this.update = update;
        }

        @Override
        public PendingIntent invoke() {
            GeoPoint location = update.location;
            Intent intent = new Intent(context.getApplicationContext(), NavigateService.class)
                    .putExtra("extra_notification_id", markerKey.value)
                    .putExtra("extra_lat", location.latitude)
                    .putExtra("extra_lng", location.longitude);
            // Same request code as the stop-following intent, but it does not collide because the
            // target component, NavigateService, differs.
            return PendingIntent.getService(
                    context,
                    markerKey.value,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        final MarkerKey markerKey;
        final ChargePointUpdate update;

    }

    @Override
    public void showSubscriptionNotification(SubscriptionEvent event) {
        // Subscription notifications are keyed by an EvseKey rather than the StationKey used for
        // charge-point updates, although both are built from a charge point id.
        MarkerKey.EvseKey markerKey = new MarkerKey.EvseKey(event.chargePointId);

        Function0<PendingIntent> extendIntent = new ExtendSubscriptionIntentSupplier(markerKey, event);
        Function0<Notification> supplier = new SubscriptionNotificationSupplier(markerKey, event, extendIntent);

        notificationManager.notify(markerKey.value, supplier.invoke());
    }

    /**
     * Builds the service PendingIntent behind the "continue subscription" action.
     */
    private final class ExtendSubscriptionIntentSupplier implements Function0<PendingIntent> {
        ExtendSubscriptionIntentSupplier(MarkerKey markerKey, SubscriptionEvent subscription) {
            this.markerKey = markerKey;
            this.subscription = subscription;
        }

        @Override
        public PendingIntent invoke() {
            // 1800000 is 30 × 60 × 1000. The label in SubscriptionNotificationSupplier formats the
            // literal "30" on its own, so changing this extra does not change the text the user
            // sees.
            Intent intent = new Intent(context.getApplicationContext(), ExtendSubscriptionService.class)
                    .putExtra("extension_subscription_notification_id", markerKey.value)
                    .putExtra("extension_subscription_charge_point_id", subscription.chargePointId.value)
                    .putExtra("extension_subscription_default_duration", 1800000L);
            return PendingIntent.getService(
                    context,
                    markerKey.value,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
        }

        final MarkerKey markerKey;
        final SubscriptionEvent subscription;

    }

    /**
     * Builds the expired-subscription notification: a title, a short message, a tap that opens
     * MainActivity, and a single extend action.
     */
    private final class SubscriptionNotificationSupplier implements Function0<Notification> {
        SubscriptionNotificationSupplier(MarkerKey markerKey, SubscriptionEvent subscription, Function0<PendingIntent> extendIntent) {
            this.markerKey = markerKey;
            this.subscription = subscription;
            this.extendIntent = extendIntent;
        }

        @Override
        public Notification invoke() {
            // Only null falls back to the app name; unlike the charge-point path, a blank but
            // non-null name is kept as the title.
            String name = subscription.name != null
                    ? subscription.name
                    : resources.getString(R.string.app_name);

            String message = resources.getString(R.string.subscription_expired_message_short);

            String extensionDuration = "30";

            // Fills the continue_subscription_for_mins format string with extensionDuration as its
            // only argument.
            String actionMessage = resources.getString(R.string.continue_subscription_for_mins, extensionDuration);

            Notification notification = new NotificationCompat.Builder(context, channels.locationChannelId)
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.ic_notification_status_bar)
                    .setContentTitle(name)
                    .setContentText(message)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setContentIntent(buildContentIntent(ChargingNotifier.this, markerKey, subscription.chargePointId))
                    .addAction(
                            R.drawable.ic_notifications_none_24dp,
                            actionMessage,
                            extendIntent.invoke()
                    )
                    .build();

            return notification;
        }

        final MarkerKey markerKey;
        final SubscriptionEvent subscription;
        final Function0<PendingIntent> extendIntent;

    }

    /**
     * Static so that both inner suppliers can build the same MainActivity PendingIntent from an
     * explicit notifier reference. The request code is markerKey.value, so each key gets its own
     * PendingIntent, and FLAG_UPDATE_CURRENT refreshes its extra on each later post.
     */
    public static final PendingIntent buildContentIntent(ChargingNotifier notifier, MarkerKey markerKey, AvaId chargePointId) {
        Intent intent = new Intent(notifier.context, MainActivity.class);
        // Stores the charge point id under the same extra key that the extend-subscription service
        // intent uses for its raw id value.
        IntentExtensions.putExtra(intent, "extension_subscription_charge_point_id", chargePointId);
        PendingIntent contentIntent = PendingIntent.getActivity(
                notifier.context,
                markerKey.value,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        return contentIntent;
    }

    @Override
    public void showRememberCardNotification(String notificationDate, int alarmRequestCode, int notificationReference) {
        Function0<Notification> supplier = new RememberCardNotificationSupplier(alarmRequestCode, notificationReference);
        // Posts under id -1, so this notification replaces a showing session notification, and the
        // reverse also holds.
        notificationManager.notify(-1, supplier.invoke());
    }

    /**
     * The notifier keeps the context, manager and channel ids for its whole life; every
     * notification it builds reads them.
     */
    public ChargingNotifier(Context context, NotificationManager notificationManager, NotificationChannels channels, AlarmManager alarmManager) {
        this.context = context;
        this.notificationManager = notificationManager;
        this.channels = channels;

        Resources res = context.getResources();
        this.resources = res;
    }

    /**
     * Builds the reminder notification that opens RememberActivationCardActivity, passing both
     * integers on as extras.
     */
    private final class RememberCardNotificationSupplier implements Function0<Notification> {
        RememberCardNotificationSupplier(int alarmRequestCode, int notificationReference) {
            this.alarmRequestCode = alarmRequestCode;
            this.notificationReference = notificationReference;
        }

        @Override
        public Notification invoke() {
            Intent intent = new Intent(context, RememberActivationCardActivity.class)
                    .putExtra("extra_notification_reference", notificationReference)
                    .putExtra("extra_request_code", alarmRequestCode);
            // Request code 0 matches the session notification's code, but the intents stay
            // distinct because they target different activities. Later reminders overwrite the
            // extras of this one shared PendingIntent.
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // It sets no explicit priority, unlike the other notifications, so the builder's
            // default applies.
            Notification notification = new NotificationCompat.Builder(context, channels.chargeTokenChannelId)
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.ic_notification_status_bar)
                    .setContentTitle(ChargingNotifier.this.resources.getString(R.string.tokens_remember_notification_title))
                    .setContentText(ChargingNotifier.this.resources.getString(R.string.tokens_remember_notification_message))
                    .setContentIntent(contentIntent)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(ChargingNotifier.this.resources.getString(R.string.tokens_remember_notification_message)))
                    .build();
            return notification;
        }

        final int alarmRequestCode;

        final int notificationReference;

    }
}
