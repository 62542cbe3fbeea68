/*
 * Wraps a ConnectionId in a final field that ProvideConnectionFactory reads and null-checks.
 */
package app.di.providers;

import app.model.ConnectionId;

public class ConnectionHolder {
    public final ConnectionId connection;

    public ConnectionHolder(ConnectionId connectionId) {
        this.connection = connectionId;
    }
}
