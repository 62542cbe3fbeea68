/*
 * Provider singleton whose get builds a new BluetoothStateReceiver on every call.
 */
package app.bluetooth;

public final class DefaultFactory implements javax.inject.Provider {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    @Override
    public Object get() {
        return new BluetoothStateReceiver();
    }
}
