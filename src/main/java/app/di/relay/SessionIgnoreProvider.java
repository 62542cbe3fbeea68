/*
 * Produces a Completable from a SessionIdHolder: each id on its sessionIdStream goes through a
 * SessionIdLoader, and only completion or error is passed on.
 */
package app.di.relay;

import app.usecase.SessionIdHolder;
import app.usecase.SessionIdLoader;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class SessionIgnoreProvider implements Provider {
    public final Provider<SessionIdHolder> provider;

    public SessionIgnoreProvider(Provider<SessionIdHolder> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        SessionIdHolder holder = provider.get();
        // Switch-maps the session id stream and ignores its elements.
        Observable observable = holder.sessionIdStream.switchMap(new SessionIdLoader<>(holder));
        io.reactivex.Completable ignored = observable.ignoreElements();
        return ignored;
    }
}
