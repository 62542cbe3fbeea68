/*
 * One entry point per kind of charging event, so a caller picks the method that matches the
 * event's type.
 */
package app.feedback.reports;

import app.flow.events.ChargePointUpdate;
import app.flow.events.SessionUpdate;
import app.flow.events.SubscriptionEvent;

/**
 * Posts the user-visible notifications for charging events.
 */
public interface NotificationSink {

    void showSessionNotification(SessionUpdate update);

    void showChargePointNotification(ChargePointUpdate update);

    void showSubscriptionNotification(SubscriptionEvent event);

    /**
     * The reminder takes a date string and two integer codes rather than an event object.
     */
    void showRememberCardNotification(String notificationDate, int alarmRequestCode, int notificationReference);
}
