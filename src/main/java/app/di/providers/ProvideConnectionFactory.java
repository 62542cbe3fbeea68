/*
 * Provides the ConnectionId stored in a ConnectionHolder and reads the holder's final field each
 * time it is asked.
 */
package app.di.providers;

import app.model.ConnectionId;

public final class ProvideConnectionFactory implements javax.inject.Provider {
    public final ConnectionHolder holder;

    public ProvideConnectionFactory(ConnectionHolder connectionHolder) {
        this.holder = connectionHolder;
    }

    @Override
    public ConnectionId get() {
        ConnectionId connectionId = holder.connection;
        if (connectionId != null) {
            return connectionId;
        } else {
            // A holder built with a null id fails here with a NullPointerException on every call.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
