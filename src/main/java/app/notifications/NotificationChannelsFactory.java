package app.notifications;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Each get() builds a new NotificationChannels with a freshly fetched context and manager, so the
 * channels are registered again on every call.
 */
public final class NotificationChannelsFactory
    implements s1.a.a {

    @Override
    public NotificationChannels get() {
        return new NotificationChannels(this.contextProvider.get(), this.notificationManagerProvider.get());
    }

    public final s1.a.a<Context> contextProvider;
    public final s1.a.a<NotificationManager> notificationManagerProvider;


    public NotificationChannelsFactory(s1.a.a<Context> contextProvider, s1.a.a<NotificationManager> notificationManagerProvider){
        this.contextProvider = contextProvider;
        this.notificationManagerProvider = notificationManagerProvider;
    }



}
