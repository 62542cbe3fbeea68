/*
 * A provider that builds a new NotificationChannels on every get call, pulling the context and
 * notification manager from their own providers at that moment. Because construction registers the
 * channels, each call runs that registration again.
 */
package app.notifications;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationChannelsFactory
    implements javax.inject.Provider {

    @Override
    public NotificationChannels get() {
        return new NotificationChannels(this.contextProvider.get(), this.notificationManagerProvider.get());
    }

    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<NotificationManager> notificationManagerProvider;


    public NotificationChannelsFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<NotificationManager> notificationManagerProvider){
        this.contextProvider = contextProvider;
        this.notificationManagerProvider = notificationManagerProvider;
    }



}
