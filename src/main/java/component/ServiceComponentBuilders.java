/*
 * Contract for looking up the component provider registered for a service class.
 */
package component;

import android.app.Service;

import builder.ComponentProvider;

public interface ServiceComponentBuilders {

    ComponentProvider serviceBuilder(Class<? extends Service> serviceClass);
}
