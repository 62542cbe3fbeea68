/*
 * Provides the SessionId kept in an ApiHolder and reads the holder's field again on each call.
 */
package app.di.providers;

import app.model.SessionId;

public final class ProvideApiFactory implements javax.inject.Provider {
    public final ApiHolder holder;

    public ProvideApiFactory(ApiHolder apiHolder) {
        this.holder = apiHolder;
    }

    @Override
    public SessionId get() {
        SessionId sessionId = holder.api;
        if (sessionId != null) {
            return sessionId;
        } else {
            // A null session id fails here with a NullPointerException instead of being injected.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
