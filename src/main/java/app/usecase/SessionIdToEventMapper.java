/*
 * Stateless, shared function that wraps each session id in a TrackingCommand.Start;
 * TrackSessionCompletable uses it to turn ids into tracking commands.
 */
package app.usecase;

import app.entity.TrackingCommand;
import app.model.SessionId;
import io.reactivex.functions.Function;

public final class SessionIdToEventMapper<T, R> implements Function<SessionId, TrackingCommand.Start> {
    public static final SessionIdToEventMapper INSTANCE = new SessionIdToEventMapper<>();

    @Override
    public final TrackingCommand.Start apply(SessionId it) {
        return new TrackingCommand.Start(it);
    }
}
