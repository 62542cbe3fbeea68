package app.usecase;

import io.reactivex.Observable;

/**
 * Holds the stream of sessions looked up by id, as FilteredSessionStreamFactory reads it.
 */
public final class SessionStreamHolder {
    public final Observable<SessionLookup> sessionStream;

    public SessionStreamHolder(Observable<SessionLookup> sessionStream) {
        this.sessionStream = sessionStream;
    }
}
