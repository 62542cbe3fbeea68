/*
 * Wraps a SessionId in a final field for ProvideApiFactory to read.
 */
package app.di.providers;

import app.model.SessionId;

public class ApiHolder {
    public final SessionId api;

    public ApiHolder(SessionId sessionId) {
        this.api = sessionId;
    }
}
