/*
 * Singleton provider that returns ChargeEndpoints.sessionInfo as an Object each time it is asked.
 */
package app.di.providers;

import app.endpoints.ChargeEndpoints;

public final class SessionInfoProvider implements javax.inject.Provider {
    public static final SessionInfoProvider instance = new SessionInfoProvider();

    @Override
    public Object get() {
        return ChargeEndpoints.sessionInfo;
    }
}
