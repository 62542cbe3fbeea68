/*
 * Registers two notification channels with the system as a side effect of construction and keeps
 * their ids for code that posts notifications. Both channels are named after the app, and the
 * location one has a higher importance than the charge token one.
 */
package app.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.brinobex.home_charging.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Responsible for creating notification channels.
 */
public final class NotificationChannels {

    public final String locationChannelId;

    public final String chargeTokenChannelId;



    public NotificationChannels(Context context, NotificationManager notificationManager){
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        this.locationChannelId = "location_status_update";
        this.chargeTokenChannelId = "charge_token_state_update";

        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        // Channels exist only from API 26; on older systems the ids are still set, but nothing is
        // registered.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
           // Importance 4 is IMPORTANCE_HIGH and 3 is IMPORTANCE_DEFAULT; the id literals repeat
           // the values stored in the fields above.
           NotificationChannel pushChannel =  new NotificationChannel("location_status_update",resources.getString(R.string.app_name),4);
            NotificationChannel chargeTokenChannel = new NotificationChannel("charge_token_state_update",resources.getString(R.string.app_name),3);
           notificationManager.createNotificationChannel(pushChannel);
            notificationManager.createNotificationChannel(chargeTokenChannel);
        }
    }

}
