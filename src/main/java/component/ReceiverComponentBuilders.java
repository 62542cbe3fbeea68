/*
 * Contract for looking up the component provider registered for a broadcast receiver class.
 */
package component;

import android.content.BroadcastReceiver;

import builder.ComponentProvider;

public interface ReceiverComponentBuilders {

    ComponentProvider receiverBuilder(Class<? extends BroadcastReceiver> receiverClass);
}
