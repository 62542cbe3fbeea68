/*
 * Creates a new BluetoothSubcomponentBuilder on every get(), as an inner-class instance tied to
 * the held AppComponent; no builder is reused between calls.
 */
package app.di.component;

import javax.inject.Provider;

public class BluetoothSubcomponentBuilderProvider implements Provider<AppComponent.BluetoothSubcomponentBuilder> {
    public final AppComponent appComponent;

    public BluetoothSubcomponentBuilderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent.BluetoothSubcomponentBuilder get() {
        return appComponent.new BluetoothSubcomponentBuilder(null);
    }
}
