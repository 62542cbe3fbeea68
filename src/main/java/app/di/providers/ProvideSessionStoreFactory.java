/*
 * Delegates to an inner SessionStoreSource provider and returns its value unchanged unless it is
 * null. Nothing is cached, so each get call repeats the inner lookup.
 */
package app.di.providers;

import app.detail.source.SessionStoreSource;

public final class ProvideSessionStoreFactory implements javax.inject.Provider {
    public final javax.inject.Provider<SessionStoreSource> provider;

    public ProvideSessionStoreFactory(javax.inject.Provider<SessionStoreSource> provider) {
        this.provider = provider;
    }

    @Override
    public SessionStoreSource get() {
        SessionStoreSource sessionStoreSource = this.provider.get();
        if (sessionStoreSource != null) {
            return sessionStoreSource;
        } else {
            // A null SessionStoreSource from the inner provider is turned into a
            // NullPointerException here.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
